/*
 * Holds one header record as a mutable bean: identifiers, the socio and counterparty, country and
 * currency, several amount and balance figures, a rate, five dates and a set of yes/no flags.
 * Every field is reached only through a getter and setter that read or write it directly, with no
 * validation, defaulting or computed value, so the object holds whatever the last setter received.
 * Primitive fields start at 0 or false and reference fields at null until set, and no call order
 * is required. Two amount fields are published under property names that differ from their field
 * names, which matters to any name-based mapping.
 */
package coop.bancocredicoop.xt.dtos.exportacion;

import coop.bancocredicoop.xt.dtos.modulos.DivisaDto;
import coop.bancocredicoop.xt.dtos.modulos.PaisDto;
import coop.bancocredicoop.xt.dtos.personas.SocioDto;
import coop.bancocredicoop.xt.enums.PeriodoEnum;
import coop.bancocredicoop.xt.enums.PlazoEnum;
import coop.bancocredicoop.xt.enums.TipoAcreedorEnum;
import coop.bancocredicoop.xt.enums.TipoOperacionEnum;

import java.util.Date;

public class SappEncabezadoDto {
	/**
	 * Stays 0 until setId is called, so an unset record also reports 0.
	 */
	private long id;
	/**
	 * The setter and getter pass the same SocioDto reference along, so later changes a caller
	 * makes to that object also show through this header.
	 */
	private SocioDto socio;
	private int clienteSecuencia;
	private int operacion;
	private String acreedor;
	private TipoAcreedorEnum tipoAcreedor;
	private PaisDto pais;
	private int banco;
	private int bancoReasignador;
	private String boleto;
	private DivisaDto divisa;
	/**
	 * The six amount and balance fields are plain doubles; nothing here rounds them or checks
	 * their sign, so binary floating-point error from callers carries through unchanged.
	 */
	private double importeOriginal;
	private double importeAfectado;
	private double saldoAfectado;
	private double saldoAplicado;
	private double saldo;
	private double importeAplicado;
	private TipoOperacionEnum tipoOperacion;
	private PeriodoEnum periodo;
	private double tasa;
	/**
	 * The five dates are mutable java.util.Date objects stored and returned by reference, so
	 * editing a returned Date also changes this header's value.
	 */
	private Date fechaIngreso;
	private Date fechaVencimiento;
	private Date fechaLimite;
	private Date fechaPresentacion;
	private Date fechaFinal;
	/**
	 * These flags default to false, which cannot be told apart from an explicit false.
	 */
	private boolean tieneEspecificidad;
	private boolean tieneDocumentacion;
	private boolean tieneProrrogas;
	private PlazoEnum plazo;
	private boolean informadoBcra;
	
	private long filial;
	private long filialSocio;
	
	//getters y setters
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public SocioDto getSocio() {
		return socio;
	}
	public void setSocio(SocioDto socio) {
		this.socio = socio;
	}
	public int getClienteSecuencia() {
		return clienteSecuencia;
	}
	public void setClienteSecuencia(int clienteSecuencia) {
		this.clienteSecuencia = clienteSecuencia;
	}
	public int getOperacion() {
		return operacion;
	}
	public void setOperacion(int operacion) {
		this.operacion = operacion;
	}	
	public String getAcreedor() {
		return acreedor;
	}
	public void setAcreedor(String acreedor) {
		this.acreedor = acreedor;
	}
	public TipoAcreedorEnum getTipoAcreedor() {
		return tipoAcreedor;
	}
	public void setTipoAcreedor(TipoAcreedorEnum tipoAcreedor) {
		this.tipoAcreedor = tipoAcreedor;
	}
	public PaisDto getPais() {
		return pais;
	}
	public void setPais(PaisDto pais) {
		this.pais = pais;
	}
	public int getBanco() {
		return banco;
	}
	public void setBanco(int banco) {
		this.banco = banco;
	}
	public int getBancoReasignador() {
		return bancoReasignador;
	}
	public void setBancoReasignador(int bancoReasignador) {
		this.bancoReasignador = bancoReasignador;
	}
	public String getBoleto() {
		return boleto;
	}
	public void setBoleto(String boleto) {
		this.boleto = boleto;
	}
	public DivisaDto getDivisa() {
		return divisa;
	}
	public void setDivisa(DivisaDto divisa) {
		this.divisa = divisa;
	}
	
	/**
	 * Unlike the two amounts below, importeOriginal keeps the same field and property name.
	 */
	public double getImporteOriginal() {
		return importeOriginal;
	}
	public void setImporteOriginal(double importeOriginal) {
		this.importeOriginal = importeOriginal;
	}
	/**
	 * Reads importeAfectado under the property name totalAfectado, so a bean-based mapper or
	 * serializer sees totalAfectado and never importeAfectado; renaming these accessors changes
	 * that external name.
	 */
	public double getTotalAfectado() {
		return this.importeAfectado;
	}
	public void setTotalAfectado(double importeAfectado) {
		this.importeAfectado = importeAfectado;
	}
	/**
	 * Uses the same arrangement as totalAfectado: importeAplicado is exposed as the property
	 * totalAplicado.
	 */
	public double getTotalAplicado() {
		return this.importeAplicado;
	}
	public void setTotalAplicado(double importeAplicado) {
		this.importeAplicado = importeAplicado;
	}
	public TipoOperacionEnum getTipoOperacion() {
		return tipoOperacion;
	}
	public void setTipoOperacion(TipoOperacionEnum tipoOperacion) {
		this.tipoOperacion = tipoOperacion;
	}
	public PeriodoEnum getPeriodo() {
		return periodo;
	}
	public void setPeriodo(PeriodoEnum periodo) {
		this.periodo = periodo;
	}
	public double getTasa() {
		return tasa;
	}
	public void setTasa(double tasa) {
		this.tasa = tasa;
	}
	public Date getFechaIngreso() {
		return fechaIngreso;
	}
	public void setFechaIngreso(Date fechaIngreso) {
		this.fechaIngreso = fechaIngreso;
	}
	public Date getFechaVencimiento() {
		return fechaVencimiento;
	}
	public void setFechaVencimiento(Date fechaVencimiento) {
		this.fechaVencimiento = fechaVencimiento;
	}
	public Date getFechaLimite() {
		return fechaLimite;
	}
	public void setFechaLimite(Date fechaLimite) {
		this.fechaLimite = fechaLimite;
	}
	public Date getFechaPresentacion() {
		return fechaPresentacion;
	}
	public void setFechaPresentacion(Date fechaPresentacion) {
		this.fechaPresentacion = fechaPresentacion;
	}
	public Date getFechaFinal() {
		return fechaFinal;
	}
	public void setFechaFinal(Date fechaFinal) {
		this.fechaFinal = fechaFinal;
	}
	public boolean isTieneEspecificidad() {
		return tieneEspecificidad;
	}
	public void setTieneEspecificidad(boolean tieneEspecificidad) {
		this.tieneEspecificidad = tieneEspecificidad;
	}
	public boolean isTieneDocumentacion() {
		return tieneDocumentacion;
	}
	public void setTieneDocumentacion(boolean tieneDocumentacion) {
		this.tieneDocumentacion = tieneDocumentacion;
	}
	public boolean isTieneProrrogas() {
		return tieneProrrogas;
	}
	public void setTieneProrrogas(boolean tieneProrrogas) {
		this.tieneProrrogas = tieneProrrogas;
	}
	public PlazoEnum getPlazo() {
		return plazo;
	}
	public long getFilial() {
		return filial;
	}
	public long getFilialSocio() {
		return filialSocio;
	}
	public void setPlazo(PlazoEnum plazo) {
		this.plazo = plazo;
	}
	public boolean isInformadoBcra() {
		return informadoBcra;
	}
	public void setInformadoBcra(boolean informadoBcra) {
		this.informadoBcra = informadoBcra;
	}
	/**
	 * These balances are independent of the totals above; nothing here computes saldo from
	 * saldoAfectado, saldoAplicado or the totals, so any relation among them is up to whoever
	 * fills the object.
	 */
	public double getSaldoAfectado() {
		return saldoAfectado;
	}
	public double getSaldoAplicado() {
		return saldoAplicado;
	}
	public double getSaldo() {
		return saldo;
	}
	public void setSaldoAfectado(double saldoAfectado) {
		this.saldoAfectado = saldoAfectado;
	}
	public void setSaldoAplicado(double saldoAplicado) {
		this.saldoAplicado = saldoAplicado;
	}
	public void setSaldo(double saldo) {
		this.saldo = saldo;
	}
	public void setFilial(long filial) {
		this.filial = filial;
	}
	public void setFilialSocio(long filialSocio) {
		this.filialSocio = filialSocio;
	}
}
