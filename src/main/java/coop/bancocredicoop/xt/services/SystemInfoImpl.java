package coop.bancocredicoop.xt.services;

import java.util.Date;

import javax.sql.DataSource;

/**
 * Reads the processing dates from the single row of fecha_proceso. SystemInfo declares no
 * exception, so a database failure arrives as IllegalStateException.
 */
public class SystemInfoImpl extends JdbcService implements SystemInfo {

	public SystemInfoImpl(DataSource dataSource) {
		super(dataSource);
	}

	public Date getFechaProceso() {
		return fecha("actual");
	}

	public Date getFechaProcesoAnterior() {
		return fecha("anterior");
	}

	public Date getFechaProcesoProximo() {
		return fecha("proxima");
	}

	private Date fecha(String columna) {
		try {
			return uno("SELECT " + columna + " FROM fecha_proceso", "fecha de proceso", rs -> rs.getDate(1));
		} catch (ServiceException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
