/*
 * Holds an ordenante's name and cuenta, both as plain strings, with getters and setters and no
 * checks.
 */
package coop.bancocredicoop.xt.dtos.transferencias;

public class OrdenanteDto {
	private String nombre;
	private String cuenta;

	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public String getCuenta() {
		return cuenta;
	}
	public void setCuenta(String cuenta) {
		this.cuenta = cuenta;
	}
}
