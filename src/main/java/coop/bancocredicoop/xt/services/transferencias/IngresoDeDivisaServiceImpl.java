/*
 * Reads ingresos de divisas, either one by lugar de operación, sucursal and año, or all those of a
 * socio found by document type and number. Both queries share the ingreso mapper, which copies
 * scalar columns and resolves socio, clase de operación and divisa through the three injected
 * services. Each mapped row therefore costs a socio lookup with its e-mail query, a clase lookup
 * and a divisa lookup.
 */
package coop.bancocredicoop.xt.services.transferencias;

import coop.bancocredicoop.xt.dtos.personas.DocumentoDto;
import coop.bancocredicoop.xt.dtos.transferencias.IngresoDeDivisaDto;
import coop.bancocredicoop.xt.dtos.transferencias.OrdenanteDto;
import coop.bancocredicoop.xt.enums.TipoDeSolicitudEnum;
import coop.bancocredicoop.xt.services.JdbcService;
import coop.bancocredicoop.xt.services.ServiceException;
import coop.bancocredicoop.xt.services.modulos.ClaseDeOperacionService;
import coop.bancocredicoop.xt.services.modulos.DivisaService;
import coop.bancocredicoop.xt.services.socios.SocioService;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

public class IngresoDeDivisaServiceImpl extends JdbcService implements IngresoDeDivisaService {
	private final SocioService socioService;
	private final ClaseDeOperacionService claseDeOperacionService;
	private final DivisaService divisaService;

	public IngresoDeDivisaServiceImpl(DataSource dataSource, SocioService socioService,
			ClaseDeOperacionService claseDeOperacionService, DivisaService divisaService) {
		super(dataSource);
		this.socioService = socioService;
		this.claseDeOperacionService = claseDeOperacionService;
		this.divisaService = divisaService;
	}

	public List<IngresoDeDivisaDto> getBySocio(DocumentoDto documento) throws ServiceException {
		// The join matches socios by document rather than by id_persona, so the caller needs only
		// the DocumentoDto; rows come ordered by lugar_operacion, sucursal and anio.
		return lista("SELECT i.* FROM ingreso_de_divisa i JOIN socio s ON s.id_persona = i.id_persona "
				+ "WHERE s.documento_tipo = ? AND s.documento_numero = ? ORDER BY lugar_operacion, sucursal, anio",
				this::ingreso, documento.getTipo(), documento.getNumero());
	}

	public IngresoDeDivisaDto get(long lugarOperacion, long sucursal, int anio) throws ServiceException {
		// The three values form the lookup key; when no row matches, uno throws with this
		// slash-joined description, as ConsultasTest checks for año 2024.
		return uno("SELECT * FROM ingreso_de_divisa WHERE lugar_operacion = ? AND sucursal = ? AND anio = ?",
				"el ingreso de divisas " + lugarOperacion + "/" + sucursal + "/" + anio, this::ingreso, lugarOperacion,
				sucursal, anio);
	}

	private IngresoDeDivisaDto ingreso(ResultSet rs) throws SQLException, ServiceException {
		IngresoDeDivisaDto ingreso = new IngresoDeDivisaDto();
		ingreso.setNroOperacion(rs.getLong("nro_operacion"));
		ingreso.setSecuencia(rs.getLong("secuencia"));
		// If a referenced socio, clase or divisa is missing, its service throws ServiceException,
		// which this mapper declares, so no partial ingreso is returned.
		ingreso.setSocio(socioService.getByIDCrecer(rs.getString("id_persona")));
		OrdenanteDto ordenante = new OrdenanteDto();
		ordenante.setNombre(rs.getString("ordenante_nombre"));
		ordenante.setCuenta(rs.getString("ordenante_cuenta"));
		ingreso.setOrdenante(ordenante);
		ingreso.setClaseDeSolicitud(rs.getLong("clase_de_solicitud"));
		ingreso.setClaseDeOperacion(claseDeOperacionService.getByNumero(rs.getLong("clase_de_operacion")));
		ingreso.setDivisa(divisaService.get(rs.getLong("divisa")));
		ingreso.setImporte(rs.getDouble("importe"));
		ingreso.setFechaDisponibilidadDeFondos(rs.getDate("fecha_disponibilidad"));
		ingreso.setFechaLimite(rs.getDate("fecha_limite"));
		ingreso.setFechaAlta(rs.getDate("fecha_alta"));
		// A code without a matching constant maps to DESCONOCIDO, as DtosTest checks with -1.
		ingreso.setTipoDeSolicitud(TipoDeSolicitudEnum.fromValor(rs.getInt("tipo_de_solicitud")));
		return ingreso;
	}
}
