package coop.bancocredicoop.xt.services.liquidaciones;

import coop.bancocredicoop.xt.services.JdbcService;
import coop.bancocredicoop.xt.services.ServiceException;

import javax.sql.DataSource;

/**
 * Rates live in comision; cliente 0 holds the general rate of a concepto and moneda.
 */
public class ComisionesServiceImpl extends JdbcService implements ComisionesService {

	public ComisionesServiceImpl(DataSource dataSource) {
		super(dataSource);
	}

	/**
	 * cantidad times the importe's porcentaje, raised to minimo and held to maximo; maximo 0 is no
	 * cap. The client's own rate comes before the general one.
	 */
	public double calcular(int cliente, String pCodigoConcepto, long pCodigoMoneda, double pImporte, long pCantidad)
			throws ServiceException {
		double[] tasa = uno("SELECT porcentaje, minimo, maximo FROM comision WHERE cliente IN (?, 0) AND concepto = ? "
				+ "AND moneda = ? ORDER BY CASE cliente WHEN 0 THEN 1 ELSE 0 END",
				"la comision del concepto " + pCodigoConcepto + " en la moneda " + pCodigoMoneda,
				rs -> new double[] { rs.getDouble(1), rs.getDouble(2), rs.getDouble(3) }, cliente, pCodigoConcepto,
				pCodigoMoneda);
		double comision = pImporte * tasa[0] / 100;
		if (tasa[2] != 0)
			comision = Math.min(tasa[2], comision);
		return pCantidad * Math.max(tasa[1], comision);
	}
}
