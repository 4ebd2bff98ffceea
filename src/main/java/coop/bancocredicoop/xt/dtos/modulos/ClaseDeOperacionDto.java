/*
 * Describes one operation class: an id, a description, a leasing flag and two sets, one of
 * treatment types and one of sector ids, each exposed through a getter and setter with no logic.
 */
package coop.bancocredicoop.xt.dtos.modulos;

import java.util.HashSet;
import java.util.Set;

public class ClaseDeOperacionDto {
	private long id;
	/**
	 * Both sets start as empty HashSets, so the getters return a non-null live set unless a setter
	 * stored null; adding to a returned set changes this object.
	 */
	private Set<TipoDeTratamientoDto> tratamientos = new HashSet<TipoDeTratamientoDto>();
	private String descripcion;
	private boolean leasing;
	
	
	public Set<TipoDeTratamientoDto> getTratamientos() {
		return tratamientos;
	}
	public void setTratamientos(Set<TipoDeTratamientoDto> tratamientos) {
		this.tratamientos = tratamientos;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	public long getId() {
		return id;
	}
	
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
	public void setLeasing(boolean value){
		this.leasing = value;
	}
	public boolean isLeasing(){
		return this.leasing;
	}
	
	private Set<Long> sectores = new HashSet<>();

	public Set<Long> getSectores() {
		return sectores;
	}
	public void setSectores(Set<Long> sectores) {
		this.sectores = sectores;
	}
}
