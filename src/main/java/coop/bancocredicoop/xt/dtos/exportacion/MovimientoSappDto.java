/*
 * Mutable data holder for one SAPP movement with the shipment, bank, amount, date and audit fields
 * that AfectacionDto and AplicacionDto also carry, but with no divisa, forma or applied state. Its
 * identifiers are arranged differently: getId and getIdSapp both return the SAPP id, while the row
 * sequence sits in secuencia. Unlike the other two classes, every Date setter here keeps the
 * caller's instance without copying.
 */
package coop.bancocredicoop.xt.dtos.exportacion;

import java.util.Date;

public class MovimientoSappDto {

	public MovimientoSappDto() {
		super();
	}
	
	public MovimientoSappDto(long sappId, String embarque, double importeFob, double importeFlete, int banco,  Date fechaCumplido, Date fechaAfectacion) {
		// The sappId argument goes through setId, which fills idSapp; secuencia stays 0 until
		// setSecuencia is called.
		setId(sappId);
		setEmbarque(embarque);
		setImporteFob(importeFob);
		setImporteFlete(importeFlete);
		setBanco(banco);
		setFechaCumplido(fechaCumplido);
		setFechaAfectacion(fechaAfectacion);
	}
	
	private long idSapp;	//id
	/**
	 * Sequence number, which AfectacionDto and AplicacionDto keep in their id field instead.
	 */
	private long secuencia;
	private String embarque;
	private int banco;
	private Date fechaCumplido;
	private Date fechaAfectacion;
	private double importeFob;	
	private double importeFlete;
	private double importeOtros;
	private boolean enPlazo;
	private String usuAlt;
	private String terAlt;
	private Date fechaVuelco;
	private int horaVuelco;
	private String usuGra;
	private String terGra;
	private Date fechaGra;
	private int horaGra;
	private String usuAut;
	private String terAut;
	private Date fechaAut;
	private int horaAut;
	
	/**
	 * Returns the SAPP id, not the sequence, so values copied from AfectacionDto.getId belong in
	 * setSecuencia, not setId.
	 */
	public long getId() {
		return idSapp;
	}

	public void setId(long sappId) {
		this.idSapp = sappId;
	}

	public long getSecuencia() {
		return secuencia;
	}

	public void setSecuencia(long nroSecuencia) {
		this.secuencia = nroSecuencia;
	}

	public String getEmbarque() {
		return embarque;
	}

	public void setEmbarque(String embarque) {
		this.embarque = embarque;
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

	public double getImporteOtros() {
		return importeOtros;
	}

	public void setImporteOtros(double importeOtros) {
		this.importeOtros = importeOtros;
	}

	public boolean isEnPlazo() {
		return enPlazo;
	}

	public void setEnPlazo(boolean enPlazo) {
		this.enPlazo = enPlazo;
	}

	public String getUsuAlt() {
		return usuAlt;
	}

	public void setUsuAlt(String usuAlt) {
		this.usuAlt = usuAlt;
	}

	public String getTerAlt() {
		return terAlt;
	}

	public void setTerAlt(String terAlt) {
		this.terAlt = terAlt;
	}

	public Date getFechaVuelco() {
		return fechaVuelco;
	}

	public void setFechaVuelco(Date fechaVuelco) {
		this.fechaVuelco = fechaVuelco;
	}

	public int getHoraVuelco() {
		return horaVuelco;
	}

	public void setHoraVuelco(int horaVuelco) {
		this.horaVuelco = horaVuelco;
	}

	public String getUsuGra() {
		return usuGra;
	}

	public void setUsuGra(String usuGra) {
		this.usuGra = usuGra;
	}

	public String getTerGra() {
		return terGra;
	}

	public void setTerGra(String terGra) {
		this.terGra = terGra;
	}
	
	public String getUsuAut() {
		return usuAut;
	}

	public void setUsuAut(String usuAut) {
		this.usuAut = usuAut;
	}

	public String getTerAut() {
		return terAut;
	}

	public void setTerAut(String terAut) {
		this.terAut = terAut;
	}
	
	/**
	 * Same value as getId; there is no setIdSapp, so setId is its only writer.
	 */
	public long getIdSapp() {
		return idSapp;
	}
	
	/**
	 * Alias of embarque; both property names share one field.
	 */
	public String getNroDestinacionExportacion() {
		return embarque;
	}

	public void setNroDestinacionExportacion(String nroDestinacionExportacion) {
		this.embarque = nroDestinacionExportacion;
	}

	public Date getFechaCumplido() {
		return fechaCumplido;
	}

	/**
	 * Stores the given Date as is, so later changes to the caller's object show through here.
	 */
	public void setFechaCumplido(Date fechaCumplido) {
		this.fechaCumplido = fechaCumplido;
	}

	public Date getFechaGra() {
		return fechaGra;
	}

	public void setFechaGra(Date fechaGra) {
		this.fechaGra = fechaGra;
	}

	public int getHoraGra() {
		return horaGra;
	}

	public void setHoraGra(int horaGra) {
		this.horaGra = horaGra;
	}

	public Date getFechaAut() {
		return fechaAut;
	}

	public void setFechaAut(Date fechaAut) {
		this.fechaAut = fechaAut;
	}

	public int getHoraAut() {
		return horaAut;
	}

	public void setHoraAut(int horaAut) {
		this.horaAut = horaAut;
	}
	
	public Date getFechaAfectacion() {
		return fechaAfectacion;
	}

	public void setFechaAfectacion(Date fechaAfectacion) {
		this.fechaAfectacion = fechaAfectacion;
	}
}
