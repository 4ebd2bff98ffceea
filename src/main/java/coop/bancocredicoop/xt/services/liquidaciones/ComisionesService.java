package coop.bancocredicoop.xt.services.liquidaciones;

import coop.bancocredicoop.xt.services.ServiceException;

/**
 * calcular returns a primitive double, so a result is never null; failures arrive as
 * ServiceException.
 */
public interface ComisionesService {
  /**
   * 
   * @param cliente
   * @param pCodigoConcepto
   * @param pCodigoMoneda
   * @param pImporte
   * @param pCantidad
   * @return
   * @throws ServiceException
   */
  public double calcular(int cliente, String pCodigoConcepto, long pCodigoMoneda, double pImporte, long pCantidad)
      throws ServiceException; 
}
