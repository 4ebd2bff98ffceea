/*
 * Loads one socio by its id_persona, with a nested DocumentoDto, then fills its e-mail list from a
 * second query.
 */
package coop.bancocredicoop.xt.services.socios;

import coop.bancocredicoop.xt.dtos.personas.DocumentoDto;
import coop.bancocredicoop.xt.dtos.personas.SocioDto;
import coop.bancocredicoop.xt.services.JdbcService;
import coop.bancocredicoop.xt.services.ServiceException;

import javax.sql.DataSource;

public class SocioServiceImpl extends JdbcService implements SocioService {

	public SocioServiceImpl(DataSource dataSource) {
		super(dataSource);
	}

	public SocioDto getByIDCrecer(String pIDCrecer) throws ServiceException {
		SocioDto socio = uno("SELECT * FROM socio WHERE id_persona = ?", "el socio " + pIDCrecer, rs -> {
			SocioDto s = new SocioDto();
			s.setIdPersona(rs.getString("id_persona"));
			s.setRazonSocial(rs.getString("razon_social"));
			DocumentoDto documento = new DocumentoDto();
			documento.setTipo(rs.getInt("documento_tipo"));
			documento.setNumero(rs.getLong("documento_numero"));
			s.setDocumento(documento);
			s.setJurisdiccion(rs.getLong("jurisdiccion"));
			return s;
		}, pIDCrecer);
		// Runs only after uno has found the socio, because an unknown id throws first; e-mails
		// come back sorted, and as an empty list when none exist.
		socio.setEmails(lista("SELECT email FROM socio_email WHERE id_persona = ? ORDER BY email", rs -> rs.getString(1),
				pIDCrecer));
		return socio;
	}
}
