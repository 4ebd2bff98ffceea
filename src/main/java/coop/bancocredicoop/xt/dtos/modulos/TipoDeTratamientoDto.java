/*
 * One tipo de tratamiento, id and descripcion, read by ClaseDeOperacionServiceImpl through the
 * clase_de_operacion_tratamiento join.
 */
package coop.bancocredicoop.xt.dtos.modulos;

public class TipoDeTratamientoDto {
	private long id;
	private String descripcion;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
}
