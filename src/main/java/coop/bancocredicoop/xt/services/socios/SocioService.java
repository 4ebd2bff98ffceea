/*
 * Declares one lookup that returns a member's SocioDto from an IDCrecer string.
 */
package coop.bancocredicoop.xt.services.socios;

import coop.bancocredicoop.xt.dtos.personas.SocioDto;
import coop.bancocredicoop.xt.services.ServiceException;

public interface SocioService {
	public SocioDto getByIDCrecer(String pIDCrecer) throws ServiceException;
}
