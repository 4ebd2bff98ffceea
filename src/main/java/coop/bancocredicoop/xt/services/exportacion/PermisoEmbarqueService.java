package coop.bancocredicoop.xt.services.exportacion;

import coop.bancocredicoop.xt.dtos.exportacion.PermisoEmbarqueDto;
import coop.bancocredicoop.xt.dtos.exportacion.SappEncabezadoDto;
import coop.bancocredicoop.xt.services.ServiceException;

import java.util.List;

/**
 * Queries for PermisoEmbarqueDto by number, cuit, socio with divisa, or sapp. Every lookup reports
 * failure through ServiceException.
 */
public interface PermisoEmbarqueService {
  /**
   * Looks up a single permit by its number, which is passed as a String, not a long.
   */
  public PermisoEmbarqueDto getByNumero(String numero) throws ServiceException;
  /**
   * Devuelve los permisos asignados al cuit indicado
   * @param cuit
   * @return
   * @throws ServiceException
   */
  public List<PermisoEmbarqueDto> getByCuit(String cuit) throws ServiceException;
  /**
   * Obtiene los permisos asignados al banco en base al cuit indicado
   * @param cuit
   * @return
   * @throws ServiceException
   */
  public List<PermisoEmbarqueDto> getByCuitBcoCredicoop(String cuit) throws ServiceException;

  /**
   * Obtiene los permisos asignados al socio no asignados a ningun sapp.
   * (Permisos disponibles para imputar una exportacion.
   * @param socio
   * @param divisa
   * @return
   * @throws ServiceException
   */
  public List<PermisoEmbarqueDto> getBySocioYDivisa(int socio, String divisa, long nroExportacion) throws ServiceException;

  /**
   * Obtiene los permisos asociados al sapp indicado
   * @param sapp
   * @return
   * @throws ServiceException
   */
  public List<PermisoEmbarqueDto> getBySapp(SappEncabezadoDto sapp) throws ServiceException;
}
