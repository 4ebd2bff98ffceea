/*
 * Extends the SAPP header with ordered lists of afectaciones and aplicaciones, and builds filtered
 * copies holding the rows still pending.
 */
package coop.bancocredicoop.xt.dtos.exportacion;

import java.util.ArrayList;
import java.util.List;

public class SappDto extends SappEncabezadoDto {

	private List<AfectacionDto> afectaciones = new ArrayList<>();
	private List<AplicacionDto> aplicaciones = new ArrayList<>();

	public void addAfectacion(AfectacionDto afectacion) {
		// Each row gets the header's divisa at the moment it is added; a null afectacion throws
		// NullPointerException before anything is added.
		afectaciones.add(afectacion.setDivisa(getDivisa()));
	}
	
	public void addAplicacion(AplicacionDto aplicacion) {
		aplicaciones.add(aplicacion);
	}
	
	public List<AfectacionDto> getAfectaciones() {
		return afectaciones;
	}

	public List<AplicacionDto> getAplicaciones() {
		return aplicaciones;
	}
	
	/** registros de afectacion aun no aplicados */
	@Deprecated
	public List<AfectacionDto> getAfectacionesPendientes() {
		List<AfectacionDto> afectacionesPendientes = new ArrayList<>();
		for (AfectacionDto afecDto : afectaciones) {
			if (!afecDto.isAplicado())
				afectacionesPendientes.add(afecDto);
		}
		return afectacionesPendientes;
	}
	
	/** registros de aplicacion no presentados en Informe C.3-602 al BCRA */
	public List<AplicacionDto> getAplicaciconesC3602Pendientes() {
		// Builds a new list on each call, in insertion order; an empty aplicaciones list yields an
		// empty result.
		List<AplicacionDto> pendientes = new ArrayList<>();
		for (AplicacionDto aplicDto : aplicaciones) {
			if (!aplicDto.isPresentoC3602())
				pendientes.add(aplicDto);
		}
		return pendientes;
	}
}
