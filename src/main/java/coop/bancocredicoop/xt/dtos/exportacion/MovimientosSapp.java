/*
 * Collects aplicación entries, built from individual values, into two lists that callers read back
 * through getters returning the lists themselves. agregarAplicacion feeds getAplicaciones and
 * agregarAfectacionAaplicar feeds getAfectacionesParaAplicar; the two deprecated afectación
 * methods throw ServiceException on every call.
 */
package coop.bancocredicoop.xt.dtos.exportacion;

import coop.bancocredicoop.xt.services.ServiceException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MovimientosSapp {
	
	public MovimientosSapp() {
		super();
	}
	
	List<AfectacionDto> afectaciones = new ArrayList<>();
	List<AplicacionDto> aplicaciones = new ArrayList<>();
	List<AplicacionDto> afectacionesParaAplicar = new ArrayList<>();
	
	@Deprecated
	public List<AfectacionDto> getAfectaciones() throws ServiceException {
		throw new ServiceException("Funcionalidad no vigente.");
	}

	public List<AplicacionDto> getAplicaciones() {
		return aplicaciones;
	}
	
	public List<AplicacionDto> getAfectacionesParaAplicar() {
		return afectacionesParaAplicar;
	}

	@Deprecated
	public void agregarAfectacion(String embarque, double importeFob, double importeFlete, int banco,  Date fechaAfectacion, Date fechaCumplido) throws ServiceException {
		throw new ServiceException("Funcionalidad no vigente.");
	}
	
	public void agregarAplicacion(String embarque, double importeFob, double importeFlete, int banco, boolean presentoC3602, Date fechaCumplido, Date fechaAfectacion, Date fechaAplicacion) {
		// Passes 0 as sappId, so each entry added here has no SAPP id until setSappId is called on
		// it.
		aplicaciones.add(new AplicacionDto(0, embarque, importeFob, importeFlete, banco, presentoC3602, fechaCumplido, fechaAfectacion, fechaAplicacion));
	}

	public void agregarAfectacionAaplicar(long secuencia, Date fechaAplicacion, boolean presentoC3602){
		// The secuencia becomes the entry's id, and fechaAplicacion also becomes its
		// fechaAfectacion.
		afectacionesParaAplicar.add(new AplicacionDto(secuencia, fechaAplicacion, presentoC3602));
	}
}
