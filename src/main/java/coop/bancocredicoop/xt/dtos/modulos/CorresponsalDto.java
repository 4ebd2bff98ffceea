/*
 * A corresponsal with its cuentas; CorresponsalServiceImpl sets the id and name from one row and
 * the cuentas from a second query.
 */
package coop.bancocredicoop.xt.dtos.modulos;

import java.util.ArrayList;
import java.util.List;

public class CorresponsalDto {
	private long id;
	private String nombre;
	/**
	 * Starts as an empty list, not null; setCuentas replaces it.
	 */
	private List<CorresponsalCuentaDto> cuentas = new ArrayList<>();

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
	public List<CorresponsalCuentaDto> getCuentas() {
		return cuentas;
	}
	public void setCuentas(List<CorresponsalCuentaDto> cuentas) {
		this.cuentas = cuentas;
	}
}
