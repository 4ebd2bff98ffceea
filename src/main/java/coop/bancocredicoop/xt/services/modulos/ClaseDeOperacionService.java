package coop.bancocredicoop.xt.services.modulos;

import coop.bancocredicoop.xt.dtos.modulos.ClaseDeOperacionDto;
import coop.bancocredicoop.xt.enums.TipoDeSolicitudEnum;
import coop.bancocredicoop.xt.services.ServiceException;

import java.util.List;

/**
 * getBySector is overloaded to take a long sector, a TipoDeSolicitudEnum, or both. The argument
 * types pick the overload at compile time, so passing the wrong type runs a different lookup.
 */
public interface ClaseDeOperacionService {
  /**
   * Obtiene los datos del clase de operacion indicada
   * @param id
   * @return
   * @throws ServiceException
   */
  public ClaseDeOperacionDto getByNumero(long id) throws ServiceException;
  
  /**
   * Obtiene todas las clases de operacion existentes
   * @return
   * @throws ServiceException
   */
  public List<ClaseDeOperacionDto> getAll() throws ServiceException;
  
  /**
   * Obtiene las clases de operacion del sector indicado;
   * @param sector
   * @return
   * @throws ServiceException
   */
  public List<ClaseDeOperacionDto> getBySector(long sector) throws ServiceException;
  /**
   * Obtiene las clases de operacion del sector indicado;
   * @param sector
   * @return
   * @throws ServiceException
   */
  public List<ClaseDeOperacionDto> getBySector(TipoDeSolicitudEnum sector) throws ServiceException;
  
  /**
   * Obtiene las clases de operacion encabezadas por indicacion del sector y tipo de operacion;
   * @param sector
   * @param tipoOperacion
   * @return  
   * @throws ServiceException
   */
  public List<ClaseDeOperacionDto> getBySector(long sector, TipoDeSolicitudEnum tipoOperacion) 
      throws ServiceException;
  
  
}
