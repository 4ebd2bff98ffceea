/*
 * Mutable data holder for one afectación row: amounts as doubles, a shipment code, a bank number,
 * two business dates, the divisa it was recorded in, and several user/terminal/date/hour groups.
 * Only the constructors and getClonedDate do more than plain field access. The seven-argument
 * constructor fills the core fields through the setters, and the two business-date setters store a
 * copy of their argument. SappDto attaches a divisa through the package-level fluent setter, and
 * isAplicado derives the applied state from nroAplicacion.
 */
package coop.bancocredicoop.xt.dtos.exportacion;

import coop.bancocredicoop.xt.dtos.modulos.DivisaDto;

import java.util.Date;

public class AfectacionDto {

	private String afecta;
	private DivisaDto divisa;
	private String condVenta;
	/**
	 * Number of the aplicación this row was matched to; zero, the int default, means none, and
	 * isAplicado reads it as not yet applied.
	 */
	private int nroAplicacion;

	public AfectacionDto() {
		super();
	}
	
	public DivisaDto getDivisa() {
		return divisa;
	}

	/**
	 * Protected and returning this, so SappDto, in the same package, can stamp the divisa and add
	 * the row in one expression; code outside the package and its subclasses cannot call it.
	 */
	protected AfectacionDto setDivisa(DivisaDto divisa) {
		this.divisa = divisa;
		return this;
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
	private double saldoPermisoEmbarque;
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
	
	public String getCondVenta() {
		return condVenta;
	}

	public void setCondVenta(String condVenta) {
		this.condVenta = condVenta;
	}

	public String getAfecta() {
		return afecta;
	}

	public void setAfecta(String afecta) {
		this.afecta = afecta;
	}
	
	public int getNroAplicacion() {
		return nroAplicacion;
	}

	public void setNroAplicacion(int nroApl) {
		this.nroAplicacion = nroApl;
	}

	/**
	 * True only for a positive nroAplicacion: 0 and -1 both count as pending, so
	 * SappDto.getAfectacionesPendientes keeps such rows.
	 */
	public boolean isAplicado() {
		return nroAplicacion>0;
	}
	
	/**
	 * Takes fechaAfectacion before fechaCumplido, the reverse of the date order in the
	 * AplicacionDto and MovimientoSappDto constructors, so swapped arguments still compile but
	 * land in the other field; id, importeOtros, divisa and the audit fields keep their defaults.
	 */
	public AfectacionDto(long sappId, String embarque, double importeFob, double importeFlete, int banco, Date fechaAfectacion, Date fechaCumplido){
		setSappId(sappId);
		setEmbarque(embarque);
		setImporteFob(importeFob);
		setImporteFlete(importeFlete);
		setBanco(banco);
		setFechaAfectacion(fechaAfectacion);
		setFechaCumplido(fechaCumplido);
	}
	
	public long getSappId() {
		return sappId;
	}

	public void setSappId(long sappId) {
		this.sappId = sappId;
	}
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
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
	 * Alias of embarque: both property names read and write one field, so whichever setter runs
	 * last wins.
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
		// Stores a copy, so later changes to the caller's Date do not alter this row; null stays
		// null.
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
	 * Used only by the two business-date setters; the audit dates fechaVuelco, fechaGra and
	 * fechaAut keep the caller's instance.
	 */
	private Date getClonedDate(Date date){
		return date != null ? (Date) date.clone() : null;
	}
	
	public double getSaldoPermisoEmbarque() {
		return saldoPermisoEmbarque;
	}

	public void setSaldoPermisoEmbarque(double saldoPermisoEmbarque) {
		this.saldoPermisoEmbarque = saldoPermisoEmbarque;
	}
}
