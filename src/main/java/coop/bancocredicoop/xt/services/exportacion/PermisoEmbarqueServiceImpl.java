/*
 * Looks up shipping permisos in permiso_embarque by number, by cuit, by cuit within this bank, by
 * socio and divisa, or by SAPP, and turns each row into a PermisoEmbarqueDto through permiso.
 * Lookup by number throws a ServiceException naming the permiso when no row matches. The list
 * queries return an empty list instead and sort by numero.
 */
package coop.bancocredicoop.xt.services.exportacion;

import coop.bancocredicoop.xt.dtos.exportacion.PermisoEmbarqueDto;
import coop.bancocredicoop.xt.dtos.exportacion.SappEncabezadoDto;
import coop.bancocredicoop.xt.services.JdbcService;
import coop.bancocredicoop.xt.services.ServiceException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

public class PermisoEmbarqueServiceImpl extends JdbcService implements PermisoEmbarqueService {
	/**
	 * Ends in a space so each query can append its WHERE clause directly.
	 */
	private static final String SELECT = "SELECT * FROM permiso_embarque ";
	/**
	 * The bank's own entity code.
	 */
	private static final int BANCO_CREDICOOP = 191;

	public PermisoEmbarqueServiceImpl(DataSource dataSource) {
		super(dataSource);
	}

	public PermisoEmbarqueDto getByNumero(String numero) throws ServiceException {
		return uno(SELECT + "WHERE numero = ?", "el permiso de embarque " + numero, PermisoEmbarqueServiceImpl::permiso,
				numero);
	}

	public List<PermisoEmbarqueDto> getByCuit(String cuit) throws ServiceException {
		return lista(SELECT + "WHERE cuit = ? ORDER BY numero", PermisoEmbarqueServiceImpl::permiso, cuit);
	}

	public List<PermisoEmbarqueDto> getByCuitBcoCredicoop(String cuit) throws ServiceException {
		return lista(SELECT + "WHERE cuit = ? AND banco = ? ORDER BY numero", PermisoEmbarqueServiceImpl::permiso, cuit,
				BANCO_CREDICOOP);
	}

	/**
	 * The socio's permisos in the divisa with saldo left, assigned to no SAPP or to nroExportacion.
	 */
	public List<PermisoEmbarqueDto> getBySocioYDivisa(int socio, String divisa, long nroExportacion)
			throws ServiceException {
		// sapp_id IN (0, ?) keeps both unassigned permisos and those already on this SAPP: with
		// nroExportacion 42, rows with sapp_id 0 or 42 qualify; with 0, only unassigned ones do.
		// saldo > 0 drops permisos already fully used.
		return lista(SELECT + "WHERE socio = ? AND divisa = ? AND saldo > 0 AND sapp_id IN (0, ?) ORDER BY numero",
				PermisoEmbarqueServiceImpl::permiso, socio, divisa, nroExportacion);
	}

	public List<PermisoEmbarqueDto> getBySapp(SappEncabezadoDto sapp) throws ServiceException {
		return lista(SELECT + "WHERE sapp_id = ? ORDER BY numero", PermisoEmbarqueServiceImpl::permiso, sapp.getId());
	}

	/**
	 * Columns are read by name; an SQL NULL in a numeric column comes back as 0, so a NULL sapp_id
	 * reads as unassigned.
	 */
	private static PermisoEmbarqueDto permiso(ResultSet rs) throws SQLException {
		PermisoEmbarqueDto permiso = new PermisoEmbarqueDto();
		permiso.setNumero(rs.getString("numero"));
		permiso.setCuit(rs.getString("cuit"));
		permiso.setSocio(rs.getInt("socio"));
		permiso.setDivisa(rs.getString("divisa"));
		permiso.setBanco(rs.getInt("banco"));
		permiso.setImporteFob(rs.getDouble("importe_fob"));
		permiso.setImporteFlete(rs.getDouble("importe_flete"));
		permiso.setSaldo(rs.getDouble("saldo"));
		permiso.setSappId(rs.getLong("sapp_id"));
		return permiso;
	}
}
