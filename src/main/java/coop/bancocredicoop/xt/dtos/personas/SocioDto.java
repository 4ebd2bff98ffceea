/*
 * Mutable holder for a member's identifier, identity document, business name, email addresses and
 * numeric jurisdiction, read and written only through getters and setters.
 */
package coop.bancocredicoop.xt.dtos.personas;

import java.util.ArrayList;
import java.util.List;

public class SocioDto {


	/**
	 * Starts at 0, so an object whose setter was never called reports jurisdiction 0.
	 */
	private long jurisdiccion=0;
	public void setJurisdiccion(long jurisdiccion) {
		this.jurisdiccion = jurisdiccion;
	}
	public long getJurisdiccion() {
		return jurisdiccion;
	}
	
	private List<String> emails = new ArrayList<>();
	private String idPersona;
	private DocumentoDto documento;
	private String RazonSocial;
	/**
	 * Copies each entry into the existing list instead of keeping the caller's list, so later
	 * changes to the argument do not show here; a null argument throws NullPointerException after
	 * the list has already been cleared.
	 */
	public void setEmails(List<String> emails) {
		this.emails.clear();
		for (String email : emails ) {
			this.emails.add(email);
		}
		
	}
	/**
	 * Returns the internal list itself, so callers that add or remove entries change this object.
	 */
	public List<String> getEmails() {
		return emails;
	}
	public String getIdPersona() {
		return idPersona;
	}
	public void setIdPersona(String idPersona) {
		this.idPersona = idPersona;
	}
	public DocumentoDto getDocumento() {
		return documento;
	}
	public void setDocumento(DocumentoDto documento) {
		this.documento = documento;
	}
	public String getRazonSocial() {
		return RazonSocial;
	}
	public void setRazonSocial(String razonSocial) {
		RazonSocial = razonSocial;
	}
	
	
	
}
