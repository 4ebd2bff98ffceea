/*
 * Mutable carrier for one incoming foreign-currency request: it groups the member, the ordering
 * party, currency, amount, operation number and sequence, three dates, and the request class both
 * as a raw long and as TipoDeSolicitudEnum. Every accessor only stores or returns a reference,
 * with no checks or copying, so the Date and DTO objects are shared with whoever passed them in.
 * Nothing ties claseDeSolicitud to tipoDeSolicitud; callers must keep them consistent.
 */
package coop.bancocredicoop.xt.dtos.transferencias;

import coop.bancocredicoop.xt.dtos.modulos.ClaseDeOperacionDto;
import coop.bancocredicoop.xt.dtos.modulos.DivisaDto;
import coop.bancocredicoop.xt.dtos.personas.SocioDto;
import coop.bancocredicoop.xt.enums.TipoDeSolicitudEnum;

import java.util.Date;

public class IngresoDeDivisaDto {


	private SocioDto socio;
	private OrdenanteDto ordenante;
	/**
	 * Plain numeric class kept apart from tipoDeSolicitud; TipoDeSolicitudEnum.fromValor would
	 * turn a number such as 2 into TRANSFERENCIAS, while 0 or any unlisted number yields
	 * DESCONOCIDO.
	 */
	private long claseDeSolicitud;
	private ClaseDeOperacionDto claseDeOperacion;
	/**
	 * Defaults to 0 when the setter is never called, which cannot be told apart from a real
	 * operation number 0; secuencia below behaves the same way.
	 */
	private long nroOperacion;
	private long secuencia;
	private DivisaDto divisa;
	/**
	 * Held as a double, so amounts carry binary floating-point rounding and default to 0.0.
	 */
	private double importe;
	private Date fechaDisponibilidadDeFondos;
	private Date fechaLimite;
	private Date fechaAlta;
	/**
	 * Null until set, unlike the numeric fields, which default to 0.
	 */
	private TipoDeSolicitudEnum tipoDeSolicitud;

	public SocioDto getSocio() {
		return socio;
	}

	public void setSocio(SocioDto socio) {
		this.socio = socio;
	}

	public OrdenanteDto getOrdenante() {
		return ordenante;
	}

	public void setOrdenante(OrdenanteDto ordenante) {
		this.ordenante = ordenante;
	}

	public ClaseDeOperacionDto getClaseDeOperacion() {
		return claseDeOperacion;
	}

	public void setClaseDeOperacion(ClaseDeOperacionDto claseDeOperacion) {
		this.claseDeOperacion = claseDeOperacion;
	}

	public long getNroOperacion() {
		return nroOperacion;
	}

	public void setNroOperacion(long nroOperacion) {
		this.nroOperacion = nroOperacion;
	}

	public long getSecuencia() {
		return secuencia;
	}

	public void setSecuencia(long secuencia) {
		this.secuencia = secuencia;
	}

	public DivisaDto getDivisa() {
		return divisa;
	}

	public void setDivisa(DivisaDto divisa) {
		this.divisa = divisa;
	}

	public double getImporte() {
		return importe;
	}

	public void setImporte(double importe) {
		this.importe = importe;
	}

	public Date getFechaDisponibilidadDeFondos() {
		return fechaDisponibilidadDeFondos;
	}

	public void setFechaDisponibilidadDeFondos(Date fechaDisponibilidadDeFondos) {
		this.fechaDisponibilidadDeFondos = fechaDisponibilidadDeFondos;
	}

	public Date getFechaLimite() {
		return fechaLimite;
	}

	public void setFechaLimite(Date fechaLimite) {
		this.fechaLimite = fechaLimite;
	}

	public Date getFechaAlta() {
		return fechaAlta;
	}

	public void setFechaAlta(Date fechaAlta) {
		this.fechaAlta = fechaAlta;
	}

	public long getClaseDeSolicitud() {
		return claseDeSolicitud;
	}

	public void setClaseDeSolicitud(long claseDeSolicitud) {
		this.claseDeSolicitud = claseDeSolicitud;
	}

	public TipoDeSolicitudEnum getTipoDeSolicitud() {
		return tipoDeSolicitud;
	}

	public void setTipoDeSolicitud(TipoDeSolicitudEnum tipoDeSolicitud) {
		this.tipoDeSolicitud = tipoDeSolicitud;
	}
	
	
	
}
