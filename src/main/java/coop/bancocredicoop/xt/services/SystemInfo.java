/*
 * Gives three process dates: the current one, the previous one and the next one.
 */
package coop.bancocredicoop.xt.services;

import java.util.Date;

public interface SystemInfo {
	public Date getFechaProceso();
	public Date getFechaProcesoAnterior();
	public Date getFechaProcesoProximo();
}
