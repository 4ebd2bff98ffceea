package coop.bancocredicoop.xt.services;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

/**
 * Base of the JDBC implementations: runs parameterised queries on the DataSource and turns each
 * SQLException into a ServiceException.
 */
public abstract class JdbcService {
	/**
	 * Reads one row of a ResultSet; it may read through other services.
	 */
	protected interface Fila<T> {
		T leer(ResultSet rs) throws SQLException, ServiceException;
	}

	protected final DataSource dataSource;

	protected JdbcService(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	protected <T> List<T> lista(String sql, Fila<T> fila, Object... params) throws ServiceException {
		try (Connection c = dataSource.getConnection();
				PreparedStatement ps = preparar(c, sql, params);
				ResultSet rs = ps.executeQuery()) {
			List<T> filas = new ArrayList<>();
			while (rs.next())
				filas.add(fila.leer(rs));
			return filas;
		} catch (SQLException e) {
			throw new ServiceException("Error de base de datos: " + e.getMessage(), e);
		}
	}

	/**
	 * The first row read, or null where the query finds none.
	 */
	protected <T> T primero(String sql, Fila<T> fila, Object... params) throws ServiceException {
		List<T> filas = lista(sql, fila, params);
		return filas.isEmpty() ? null : filas.get(0);
	}

	/**
	 * The first row read; where the query finds none, a ServiceException naming the key.
	 */
	protected <T> T uno(String sql, String clave, Fila<T> fila, Object... params) throws ServiceException {
		T t = primero(sql, fila, params);
		if (t == null)
			throw new ServiceException("No existe " + clave);
		return t;
	}

	/**
	 * Binds the parameters in order, a java.util.Date as an SQL DATE; generated keys are
	 * returned.
	 */
	protected static PreparedStatement preparar(Connection c, String sql, Object... params) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i] instanceof Date ? new java.sql.Date(((Date) params[i]).getTime()) : params[i]);
		return ps;
	}
}
