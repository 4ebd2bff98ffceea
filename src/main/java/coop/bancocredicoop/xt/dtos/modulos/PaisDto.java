/*
 * One pais row, id and nombre, as SappServiceImpl reads it for a SAPP header.
 */
package coop.bancocredicoop.xt.dtos.modulos;

public class PaisDto {
	private long id;
	private String nombre;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
