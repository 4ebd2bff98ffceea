/*
 * Declares reads of incoming currency records: a list for a member's identity document, or one
 * record keyed by operation place, branch and year.
 */
package coop.bancocredicoop.xt.services.transferencias;

import coop.bancocredicoop.xt.dtos.personas.DocumentoDto;
import coop.bancocredicoop.xt.dtos.transferencias.IngresoDeDivisaDto;
import coop.bancocredicoop.xt.services.ServiceException;

import java.util.List;

public interface IngresoDeDivisaService {

	public List<IngresoDeDivisaDto> getBySocio(DocumentoDto documento) throws ServiceException;
	public IngresoDeDivisaDto get(long lugarOperacion, long sucursal, int anio) throws ServiceException;

}
