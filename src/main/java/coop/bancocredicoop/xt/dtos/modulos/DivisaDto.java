/*
 * Describes a currency by id, name, SWIFT code, AFIP code and two flags, each read and written
 * directly with no checks.
 */
package coop.bancocredicoop.xt.dtos.modulos;

public class DivisaDto {
	private long id;
	private String nombre;
	private String swiftCode;
	private long afipCode;
	/**
	 * Though the field is named isConvenio, its accessors are isConvenio() and setConvenio(), so
	 * bean tools see a property called convenio; like bie, it defaults to false.
	 */
	private boolean isConvenio;
	private boolean bie;
	
	public long getAfipCode() {
		return afipCode;
	}
	public void setAfipCode(long afipCode) {
		this.afipCode = afipCode;
	}
	public boolean isConvenio() {
		return isConvenio;
	}
	public boolean isBie() {
		return bie;
	}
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
	
	public void setSwiftCode(String swiftCode) {
		this.swiftCode = swiftCode;
	}
	public String getSwiftCode() {
		return swiftCode;
	}
	
	public void setConvenio(boolean isConvenio) {
		this.isConvenio = isConvenio;
	}
	
	public void setBie(boolean bie) {
		this.bie = bie;
	}
	
}
