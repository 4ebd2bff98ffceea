/*
 * Carries one permiso_embarque row, as PermisoEmbarqueServiceImpl fills it column by column.
 */
package coop.bancocredicoop.xt.dtos.exportacion;

public class PermisoEmbarqueDto {
	/**
	 * Key used by getByNumero and by the saldo updates in SappServiceImpl.
	 */
	private String numero;
	private String cuit;
	private int socio;
	/**
	 * Swift code of the divisa.
	 */
	private String divisa;
	/**
	 * Entity code; 191 marks the bank's own permisos in getByCuitBcoCredicoop.
	 */
	private int banco;
	/**
	 * FOB and freight together make the amount an aplicacion takes from saldo.
	 */
	private double importeFob;
	private double importeFlete;
	/**
	 * What remains to apply; each direct aplicacion in SappServiceImpl lowers it by FOB plus
	 * freight, and permisos at 0 or below drop out of getBySocioYDivisa.
	 */
	private double saldo;
	/**
	 * 0 while the permiso is assigned to no SAPP.
	 */
	private long sappId;

	public String getNumero() {
		return numero;
	}
	public void setNumero(String numero) {
		this.numero = numero;
	}
	public String getCuit() {
		return cuit;
	}
	public void setCuit(String cuit) {
		this.cuit = cuit;
	}
	public int getSocio() {
		return socio;
	}
	public void setSocio(int socio) {
		this.socio = socio;
	}
	public String getDivisa() {
		return divisa;
	}
	public void setDivisa(String divisa) {
		this.divisa = divisa;
	}
	public int getBanco() {
		return banco;
	}
	public void setBanco(int banco) {
		this.banco = banco;
	}
	public double getImporteFob() {
		return importeFob;
	}
	public void setImporteFob(double importeFob) {
		this.importeFob = importeFob;
	}
	public double getImporteFlete() {
		return importeFlete;
	}
	public void setImporteFlete(double importeFlete) {
		this.importeFlete = importeFlete;
	}
	public double getSaldo() {
		return saldo;
	}
	public void setSaldo(double saldo) {
		this.saldo = saldo;
	}
	public long getSappId() {
		return sappId;
	}
	public void setSappId(long sappId) {
		this.sappId = sappId;
	}
}
