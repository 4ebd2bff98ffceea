/*
 * Declares correspondent lookups: one by number, all account correspondents through
 * getDeCuentaTodos, or those for one currency code. Each may throw ServiceException.
 */
package coop.bancocredicoop.xt.services.modulos;

import coop.bancocredicoop.xt.dtos.modulos.CorresponsalDto;
import coop.bancocredicoop.xt.services.ServiceException;

import java.util.List;

public interface CorresponsalService {
	public CorresponsalDto get(long pCorresponsal) throws ServiceException;
	public List<CorresponsalDto> getDeCuentaTodos() throws ServiceException;	
	public List<CorresponsalDto> getDeCuentaDivisa(long pCodigoMoneda) throws ServiceException;

}
