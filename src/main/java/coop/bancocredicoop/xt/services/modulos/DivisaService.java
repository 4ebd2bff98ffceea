package coop.bancocredicoop.xt.services.modulos;

import coop.bancocredicoop.xt.dtos.modulos.DivisaDto;
import coop.bancocredicoop.xt.services.ServiceException;

import java.util.Date;
import java.util.List;

/**
 * getCotizacion and both getTipoDePase methods return a boxed Double, and unboxing a null into
 * double throws NullPointerException. The no-arg getTipoDePase uses the SAPP processing date.
 */
public interface DivisaService {
	/*
	 * Devuelve las cotizacione definidas para la divisa indicada
	 */
	public DivisaDto get(long pCodigoMoneda) throws ServiceException;
	
	public List<DivisaDto> getAll() throws ServiceException;
	
	public List<DivisaDto> getBie() throws ServiceException;
	
	// Obtiene cotizacion para la divisa indicada
	public Double getCotizacion(long pCodigoMoneda, long pTiposPrecio) throws ServiceException;

	// Obtiene el tipo de pase para la fecha indicada
	public Double getTipoDePase(Date pFecha) throws ServiceException;

	// Obtiene el tipo de pase para la fecha de proceso de SAPP
	public Double getTipoDePase() throws ServiceException;
}
