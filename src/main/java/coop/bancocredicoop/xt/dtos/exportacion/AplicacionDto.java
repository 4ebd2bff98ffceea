/*
 * Mutable data holder for one aplicación row, carrying the same amount, shipment, bank, divisa and
 * audit fields as AfectacionDto plus a forma, whether the C3602 report was presented, a BCRA
 * authorization number, an application date and two Cid amounts. Three constructors fill different
 * subsets: the seven-argument one sets the core shipment data, the nine-argument one builds on it
 * for a full aplicación, and the three-argument one builds an entry keyed by sequence for an
 * afectación still to be applied. MovimientosSapp uses the last two, and SappDto filters lists of
 * these rows by presentoC3602.
 */
package coop.bancocredicoop.xt.dtos.exportacion;

import coop.bancocredicoop.xt.dtos.modulos.DivisaDto;
import coop.bancocredicoop.xt.enums.FormaEnum;

import java.util.Date;

public class AplicacionDto {

	private FormaEnum forma;
	private boolean presentoC3602;
	private String nroAutorizacionBcra;
	private Date fechaAplicacion;
	private double CidFob;
	private double CidFle;
	/**
	 * A positive value means applied for isAplicado, playing the role that nroAplicacion plays in
	 * AfectacionDto.
	 */
	private int nroAfectacion;

	/**
	 * sappId is set through the seven-argument constructor. forma always starts as FormaEnum.N_A.
	 * nroAutorizacionBcra, CidFob and CidFle stay unset.
	 */
	public AplicacionDto(long sappId, String embarque, double importeFob,
			double importeFlete, int banco, boolean presentoC3602, Date fechaCumplido, Date fechaAfectacion, Date fechaAplicacion) {
		// Java requires this delegation first; the setters after it only touch fields the
		// seven-argument constructor leaves alone, so their own order does not matter.
		this(sappId, embarque, importeFob, importeFlete, banco, fechaCumplido, fechaAfectacion);
		setPresentoC3602(presentoC3602);
		setFechaAplicacion(fechaAplicacion);
		setForma(FormaEnum.N_A);
	}

	//uso afectacionesAaplicar
	public AplicacionDto(long id, Date fechaAplicacion, boolean presentoC3602) {
		// The id argument is the sequence number, not sappId, which stays 0; embarque, the amounts
		// and fechaCumplido also keep their defaults.
		setId(id);
		setFechaAplicacion(fechaAplicacion);
		// The same date is stored as both application and afectación date; each setter clones it,
		// so the two fields hold separate Date objects and changing one later leaves the other
		// intact.
		setFechaAfectacion(fechaAplicacion);
		setPresentoC3602(presentoC3602);
		setForma(FormaEnum.N_A);
	}
	
	public FormaEnum getForma() {
		return forma;
	}

	public void setForma(FormaEnum forma) {
		this.forma = forma;
	}

	public boolean isPresentoC3602() {
		return presentoC3602;
	}

	public void setPresentoC3602(boolean presentoC3602) {
		this.presentoC3602 = presentoC3602;
	}

	public String getNroAutorizacionBcra() {
		return nroAutorizacionBcra;
	}

	public void setNroAutorizacionBcra(String nroAutorizacionBcra) {
		this.nroAutorizacionBcra = nroAutorizacionBcra;
	}
	
	public double getCidFob() {
		return CidFob;
	}

	public void setCidFob(double cidFob) {
		CidFob = cidFob;
	}

	public double getCidFle() {
		return CidFle;
	}

	public void setCidFle(double cidFle) {
		CidFle = cidFle;
	}

	public int getNroAfectacion() {
		return nroAfectacion;
	}

	public void setNroAfectacion(int nroAfec) {
		this.nroAfectacion = nroAfec;
	}
	
	public Date getFechaAplicacion() {
		return fechaAplicacion;
	}

	public void setFechaAplicacion(Date fechaAplicacion) {
		// Copies the caller's Date like the other two business-date setters; null is kept as null.
		this.fechaAplicacion = getClonedDate(fechaAplicacion);
	}

	public AplicacionDto() {
		super();
	}

	/**
	 * Core constructor reused by the nine-argument one; unlike the one in AfectacionDto, it takes
	 * fechaCumplido before fechaAfectacion.
	 */
	public AplicacionDto(long sappId, String embarque, double importeFob, double importeFlete, int banco,  Date fechaCumplido, Date fechaAfectacion) {
		setSappId(sappId);
		setEmbarque(embarque);
		setImporteFob(importeFob);
		setImporteFlete(importeFlete);
		setBanco(banco);
		setFechaCumplido(fechaCumplido);
		setFechaAfectacion(fechaAfectacion);
	}

	private long sappId;
	private long id;	//secuencia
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
	
	private String condVenta;
	public String getCondVenta() {
		return condVenta;
	}

	public DivisaDto getDivisa() {
		return divisa;
	}

	public double getSaldoPermisoEmbarque() {
		return saldoPermisoEmbarque;
	}

	/**
	 * Every constructor leaves nroAfectacion at 0, so a row reads as not applied until
	 * setNroAfectacion gives it a positive value.
	 */
	public boolean isAplicado() {
		return nroAfectacion>0;
	}

	public void setCondVenta(String condVenta) {
		this.condVenta = condVenta;
	}

	public void setDivisa(DivisaDto divisa) {
		this.divisa = divisa;
	}

	public void setSaldoPermisoEmbarque(double saldoPermisoEmbarque) {
		this.saldoPermisoEmbarque = saldoPermisoEmbarque;
	}

	private DivisaDto divisa;
	private double saldoPermisoEmbarque;
	
	public long getSappId() {
		return sappId;
	}

	public void setSappId(long sappId) {
		this.sappId = sappId;
	}

	public long getId() {
		return id;
	}

	/**
	 * Stores the row's sequence number; the SAPP id is kept apart in sappId.
	 */
	public void setId(long nroSecuencia) {
		this.id = nroSecuencia;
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
	 * Alias of embarque: both property names read and write one field.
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

	public void setFechaCumplido(Date fechaCumplido) {
		this.fechaCumplido = getClonedDate(fechaCumplido);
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
		this.fechaAfectacion = getClonedDate(fechaAfectacion);
	}
	
	/**
	 * Used only by the three business-date setters; fechaVuelco, fechaGra and fechaAut are stored
	 * as passed.
	 */
	private Date getClonedDate(Date date){
		return date != null ? (Date) date.clone() : null;
	}
}
