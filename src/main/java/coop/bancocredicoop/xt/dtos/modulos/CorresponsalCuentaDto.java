/*
 * Holds a correspondent account string with currency and ledger-account references kept as plain
 * long ids rather than objects; each field has a direct getter and setter.
 */
package coop.bancocredicoop.xt.dtos.modulos;

public class CorresponsalCuentaDto {
	private String cuenta;
	private long divisa;
	private long ctaContable;
	public String getCuenta() {
		return cuenta;
	}
	public void setCuenta(String cuenta) {
		this.cuenta = cuenta;
	}
	public long getDivisa() {
		return divisa;
	}
	public void setDivisa(long divisa) {
		this.divisa = divisa;
	}
	public long getCtaContable() {
		return ctaContable;
	}
	public void setCtaContable(long ctaContable) {
		this.ctaContable = ctaContable;
	}
}
