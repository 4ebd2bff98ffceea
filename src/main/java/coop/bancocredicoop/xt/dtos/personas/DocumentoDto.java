/*
 * A documento type and number; SappServiceImpl matches them against a socio's documento_tipo and
 * documento_numero.
 */
package coop.bancocredicoop.xt.dtos.personas;

public class DocumentoDto {
	private int tipo;
	private long numero;

	public int getTipo() {
		return tipo;
	}
	public void setTipo(int tipo) {
		this.tipo = tipo;
	}
	public long getNumero() {
		return numero;
	}
	public void setNumero(long numero) {
		this.numero = numero;
	}
}
