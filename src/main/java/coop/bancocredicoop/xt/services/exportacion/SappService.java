package coop.bancocredicoop.xt.services.exportacion;

import coop.bancocredicoop.xt.dtos.exportacion.MovimientosSapp;
import coop.bancocredicoop.xt.dtos.exportacion.SappDto;
import coop.bancocredicoop.xt.dtos.exportacion.SappEncabezadoDto;
import coop.bancocredicoop.xt.dtos.personas.DocumentoDto;
import coop.bancocredicoop.xt.services.ServiceException;
import coop.bancocredicoop.xt.services.TransactionResponse;

import java.util.List;

/**
 * esAfectableAplicable is the dry-run counterpart of afectarOaplicar and takes the same arguments.
 * Both return a TransactionResponse whose payload is a list of strings.
 */
public interface SappService {

  /**
   * Returns only headers; getById gives the full SappDto.
   */
  public List<SappEncabezadoDto> getByDocumento(DocumentoDto doc) throws ServiceException;

  /**
   * The id is a primitive long, so null cannot be passed.
   */
  public SappDto getById(long pSappId) throws ServiceException;

  /**
   * Registra en TES la afectacion del SAPP para la divisa indicada
   * @param communicationChannel
   * @param transactionId
   * @param numero
   * @param movements
   * @return los identificadores asignados en TES indicados con movcode E
   * @throws ServiceException
   */
  public TransactionResponse<List<String>> afectarOaplicar(String communicationChannel, String transactionId, long peticion,
      long numero, MovimientosSapp movements) throws ServiceException;

  /**
   * Efectua una invocacion dry run con el objetivo de validar si el sapp se puede afectar o aplicar.
   * En caso de poder hacerlo, se generan los movimientos que requieran corresponderse con las afectaciones
   * en SAPP.
   * Se informan los client rate calculados en TES para cada movimiento.
   * @param communicationChannel
   * @param transactionId
   * @param numero
   * @param movements
   * @return
   * @throws ServiceException
   */
  public TransactionResponse<List<String>> esAfectableAplicable(String communicationChannel, String transactionId, long peticion,
      long numero, MovimientosSapp movements) throws ServiceException;
}
