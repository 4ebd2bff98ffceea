/*
 * Reads the divisa catalogue, quotes and tipo de pase over JDBC through the inherited uno, lista
 * and primero helpers, every divisa row going through the one static divisa mapper. The
 * no-argument getTipoDePase asks SystemInfo for the process date, so the SystemInfo passed to the
 * constructor must already be usable.
 */
package coop.bancocredicoop.xt.services.modulos;

import coop.bancocredicoop.xt.dtos.modulos.DivisaDto;
import coop.bancocredicoop.xt.services.JdbcService;
import coop.bancocredicoop.xt.services.ServiceException;
import coop.bancocredicoop.xt.services.SystemInfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

public class DivisaServiceImpl extends JdbcService implements DivisaService {
	/**
	 * Ends with a space so that WHERE and ORDER BY clauses can be appended directly.
	 */
	private static final String SELECT = "SELECT id, nombre, swift_code, afip_code, convenio, bie FROM divisa ";

	private final SystemInfo systemInfo;

	public DivisaServiceImpl(DataSource dataSource, SystemInfo systemInfo) {
		super(dataSource);
		this.systemInfo = systemInfo;
	}

	public DivisaDto get(long pCodigoMoneda) throws ServiceException {
		// The description string goes into the ServiceException that uno raises when no row
		// matches; ConsultasTest expects get(99) to throw with 99 in its message.
		return uno(SELECT + "WHERE id = ?", "la divisa " + pCodigoMoneda, DivisaServiceImpl::divisa, pCodigoMoneda);
	}

	public List<DivisaDto> getAll() throws ServiceException {
		return lista(SELECT + "ORDER BY id", DivisaServiceImpl::divisa);
	}

	public List<DivisaDto> getBie() throws ServiceException {
		return lista(SELECT + "WHERE bie ORDER BY id", DivisaServiceImpl::divisa);
	}

	public Double getCotizacion(long pCodigoMoneda, long pTiposPrecio) throws ServiceException {
		// Gives null rather than throwing when no quote row exists, as ConsultasTest checks for
		// divisa 3 and price type 1.
		return primero("SELECT valor FROM cotizacion WHERE divisa = ? AND tipo_precio = ?", rs -> rs.getDouble(1),
				pCodigoMoneda, pTiposPrecio);
	}

	/**
	 * The date is bound as an SQL DATE, so its time of day is ignored.
	 */
	public Double getTipoDePase(Date pFecha) throws ServiceException {
		return primero("SELECT valor FROM tipo_de_pase WHERE fecha = ?", rs -> rs.getDouble(1), pFecha);
	}

	public Double getTipoDePase() throws ServiceException {
		return getTipoDePase(systemInfo.getFechaProceso());
	}

	private static DivisaDto divisa(ResultSet rs) throws SQLException {
		DivisaDto divisa = new DivisaDto();
		divisa.setId(rs.getLong("id"));
		divisa.setNombre(rs.getString("nombre"));
		divisa.setSwiftCode(rs.getString("swift_code"));
		divisa.setAfipCode(rs.getLong("afip_code"));
		// Per JDBC, getLong and getBoolean give 0 and false for SQL NULL.
		divisa.setConvenio(rs.getBoolean("convenio"));
		divisa.setBie(rs.getBoolean("bie"));
		return divisa;
	}
}
