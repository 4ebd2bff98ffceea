/*
 * Reads corresponsales with their cuentas from corresponsal and corresponsal_cuenta. get loads one
 * by id with all its cuentas. The deCuenta path lists only corresponsales that have a cuenta,
 * optionally in one divisa, then loads each one's cuentas with the same filter. The optional
 * divisa travels as an extra varargs parameter, and the SQL gains DE_LA_DIVISA only when that
 * parameter is present.
 */
package coop.bancocredicoop.xt.services.modulos;

import coop.bancocredicoop.xt.dtos.modulos.CorresponsalCuentaDto;
import coop.bancocredicoop.xt.dtos.modulos.CorresponsalDto;
import coop.bancocredicoop.xt.services.JdbcService;
import coop.bancocredicoop.xt.services.ServiceException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

public class CorresponsalServiceImpl extends JdbcService implements CorresponsalService {
	/**
	 * Starts with a space and AND, to follow an existing WHERE condition.
	 */
	private static final String DE_LA_DIVISA = " AND divisa = ?";

	public CorresponsalServiceImpl(DataSource dataSource) {
		super(dataSource);
	}

	public CorresponsalDto get(long pCorresponsal) throws ServiceException {
		CorresponsalDto corresponsal = uno("SELECT id, nombre FROM corresponsal WHERE id = ?",
				"el corresponsal " + pCorresponsal, CorresponsalServiceImpl::corresponsal, pCorresponsal);
		corresponsal.setCuentas(cuentas(pCorresponsal));
		return corresponsal;
	}

	public List<CorresponsalDto> getDeCuentaTodos() throws ServiceException {
		return deCuenta();
	}

	/**
	 * Each corresponsal comes with its cuentas in that divisa only.
	 */
	public List<CorresponsalDto> getDeCuentaDivisa(long pCodigoMoneda) throws ServiceException {
		return deCuenta(pCodigoMoneda);
	}

	/**
	 * The corresponsales with a cuenta, in the divisa where one is given.
	 */
	private List<CorresponsalDto> deCuenta(Object... divisa) throws ServiceException {
		// An empty divisa array leaves the SQL without a second placeholder and binds nothing;
		// getDeCuentaDivisa(2) adds AND divisa = ? inside EXISTS and binds 2.
		List<CorresponsalDto> corresponsales = lista("SELECT id, nombre FROM corresponsal c WHERE EXISTS "
				+ "(SELECT 1 FROM corresponsal_cuenta WHERE corresponsal = c.id" + (divisa.length > 0 ? DE_LA_DIVISA : "")
				+ ") ORDER BY id", CorresponsalServiceImpl::corresponsal, divisa);
		for (CorresponsalDto corresponsal : corresponsales)
			corresponsal.setCuentas(divisa.length > 0 ? cuentas(corresponsal.getId(), divisa[0]) : cuentas(corresponsal.getId()));
		return corresponsales;
	}

	/**
	 * The cuentas of the corresponsal, the first parameter, in the divisa where a second is given.
	 */
	private List<CorresponsalCuentaDto> cuentas(Object... params) throws ServiceException {
		// With only the corresponsal id, one placeholder is bound; with id and divisa,
		// DE_LA_DIVISA adds the second, bound in that order.
		return lista("SELECT cuenta, divisa, cta_contable FROM corresponsal_cuenta WHERE corresponsal = ?"
				+ (params.length > 1 ? DE_LA_DIVISA : "") + " ORDER BY cuenta", rs -> {
					CorresponsalCuentaDto cuenta = new CorresponsalCuentaDto();
					cuenta.setCuenta(rs.getString("cuenta"));
					cuenta.setDivisa(rs.getLong("divisa"));
					cuenta.setCtaContable(rs.getLong("cta_contable"));
					return cuenta;
				}, params);
	}

	private static CorresponsalDto corresponsal(ResultSet rs) throws SQLException {
		CorresponsalDto corresponsal = new CorresponsalDto();
		corresponsal.setId(rs.getLong("id"));
		corresponsal.setNombre(rs.getString("nombre"));
		return corresponsal;
	}
}
