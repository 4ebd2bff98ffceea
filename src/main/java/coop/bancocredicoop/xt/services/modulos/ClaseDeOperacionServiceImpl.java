/*
 * Reads clases de operacion, optionally filtered by a sector and by a tipo de solicitud, and fills
 * each with its sectors and tratamientos. The getBySector overloads join the fragments DEL_SECTOR
 * and DEL_TIPO into one WHERE clause and pass their parameters in the same order. clase then runs
 * two more queries per row.
 */
package coop.bancocredicoop.xt.services.modulos;

import coop.bancocredicoop.xt.dtos.modulos.ClaseDeOperacionDto;
import coop.bancocredicoop.xt.dtos.modulos.TipoDeTratamientoDto;
import coop.bancocredicoop.xt.enums.TipoDeSolicitudEnum;
import coop.bancocredicoop.xt.services.JdbcService;
import coop.bancocredicoop.xt.services.ServiceException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

public class ClaseDeOperacionServiceImpl extends JdbcService implements ClaseDeOperacionService {
	private static final String SELECT = "SELECT id, descripcion, leasing FROM clase_de_operacion c ";
	/**
	 * Correlated on the alias c set in SELECT, so it only works appended to that query.
	 */
	private static final String DEL_SECTOR = "EXISTS (SELECT 1 FROM clase_de_operacion_sector WHERE clase = c.id AND sector = ?)";
	private static final String DEL_TIPO = "tipo_de_solicitud = ?";

	public ClaseDeOperacionServiceImpl(DataSource dataSource) {
		super(dataSource);
	}

	public ClaseDeOperacionDto getByNumero(long id) throws ServiceException {
		// Throws a ServiceException naming the clase when no row has that id.
		return uno(SELECT + "WHERE id = ?", "la clase de operacion " + id, this::clase, id);
	}

	public List<ClaseDeOperacionDto> getAll() throws ServiceException {
		return lista(SELECT + "ORDER BY id", this::clase);
	}

	public List<ClaseDeOperacionDto> getBySector(long sector) throws ServiceException {
		return lista(SELECT + "WHERE " + DEL_SECTOR + " ORDER BY id", this::clase, sector);
	}

	public List<ClaseDeOperacionDto> getBySector(TipoDeSolicitudEnum sector) throws ServiceException {
		return lista(SELECT + "WHERE " + DEL_TIPO + " ORDER BY id", this::clase, sector.getValor());
	}

	public List<ClaseDeOperacionDto> getBySector(long sector, TipoDeSolicitudEnum tipoOperacion)
			throws ServiceException {
		// Parameters follow the fragments' order: sector binds DEL_SECTOR's placeholder and the
		// tipo's valor binds DEL_TIPO's.
		return lista(SELECT + "WHERE " + DEL_SECTOR + " AND " + DEL_TIPO + " ORDER BY id", this::clase, sector,
				tipoOperacion.getValor());
	}

	/**
	 * Each row opens two further queries, one for sectors and one for tratamientos joined with
	 * tipo_de_tratamiento, while the outer result set is still open; results are appended to the
	 * lists the DTO returns.
	 */
	private ClaseDeOperacionDto clase(ResultSet rs) throws SQLException, ServiceException {
		ClaseDeOperacionDto clase = new ClaseDeOperacionDto();
		clase.setId(rs.getLong("id"));
		clase.setDescripcion(rs.getString("descripcion"));
		clase.setLeasing(rs.getBoolean("leasing"));
		clase.getSectores().addAll(lista("SELECT sector FROM clase_de_operacion_sector WHERE clase = ?",
				r -> r.getLong(1), clase.getId()));
		clase.getTratamientos().addAll(lista("SELECT t.id, t.descripcion FROM clase_de_operacion_tratamiento ct "
				+ "JOIN tipo_de_tratamiento t ON t.id = ct.tratamiento WHERE ct.clase = ?", r -> {
					TipoDeTratamientoDto tratamiento = new TipoDeTratamientoDto();
					tratamiento.setId(r.getLong("id"));
					tratamiento.setDescripcion(r.getString("descripcion"));
					return tratamiento;
				}, clase.getId()));
		return clase;
	}
}
