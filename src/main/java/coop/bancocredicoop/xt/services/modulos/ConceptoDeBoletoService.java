/*
 * Declares lookups of boleto concepts: one concept by its number, or lists of all concepts,
 * purchase concepts only or sale concepts only. Every lookup may throw ServiceException.
 */
package coop.bancocredicoop.xt.services.modulos;

import coop.bancocredicoop.xt.dtos.modulos.ConceptoDeBoletoDto;
import coop.bancocredicoop.xt.services.ServiceException;

import java.util.List;

public interface ConceptoDeBoletoService {
	/*
	 * Devuelve los parametros de liquidacion definidos para el concepto indicado.
	 */
	public ConceptoDeBoletoDto get(long pConcepto) throws ServiceException;
	
	public List<ConceptoDeBoletoDto> getAll() throws ServiceException;
	
	public List<ConceptoDeBoletoDto> getAllCompra() throws ServiceException;
	
	public List<ConceptoDeBoletoDto> getAllVenta() throws ServiceException;
}
