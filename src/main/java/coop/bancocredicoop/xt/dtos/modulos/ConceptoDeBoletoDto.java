/*
 * Describes one ticket concept by id, name, a text description and a group of flags and codes.
 * Most accessors read or write their field directly, but the name and description getters trim,
 * the prohibitivo pair stores its value inverted, and exijeReferencia is derived from the
 * reference code.
 */
package coop.bancocredicoop.xt.dtos.modulos;

public class ConceptoDeBoletoDto {
	private long id;
	private String nombre;
	private String descripcionBCRA;
	private boolean boletoDeCompra;
	private boolean boletoDeVenta;
	private boolean comunicacion_A_4377;
	//se diferencian los restrictivos como no prohibitivos
	private boolean restrictivo;
	private boolean comunicacion_A_4940;
	private boolean consultaCOC;
	private boolean impuestoALasGanancias;
	private int codigoReferencia;
	private boolean concepto_de_la_Mesa;
	private boolean admitidoParaOPCAM;
	private boolean vinculante;
	private int pautaLiqImpGanancias;
	
	
	
	public boolean isVinculante() {
		return vinculante;
	}
	
	
	
	/**
	 * Returns the stored text without leading and trailing whitespace, so a padded value such as "
	 * ABC " reads as "ABC"; the field itself keeps the padding, and reading it while still null
	 * throws NullPointerException.
	 */
	public String getDescripcionBCRA(){
		return this.descripcionBCRA.trim();
	}
	
	public void setDescripcionBCRA(final String descripcionBCRA){
		this.descripcionBCRA = descripcionBCRA;
	}
	
	
	
	public boolean isAdmitidoParaOPCAM() {
		return admitidoParaOPCAM;
	}
	public void setAdmitidoParaOPCAM(boolean admitidoParaOPCAM) {
		this.admitidoParaOPCAM = admitidoParaOPCAM;
	}
	
	public int getPautaLiqImpGanancias() {
		return pautaLiqImpGanancias;
	}
	
	public void setPautaLiqImpGanancias(int pautaLiqImpGanancias) {
		this.pautaLiqImpGanancias = pautaLiqImpGanancias;
	}

	public boolean isBoletoDeVenta() {
		return boletoDeVenta;
	}

	public void setBoletoDeVenta(boolean boletoDeVenta) {
		this.boletoDeVenta = boletoDeVenta;
	}

	public boolean isComunicacion_A_4377() {
		return comunicacion_A_4377;
	}

	public void setComunicacion_A_4377(boolean comunicacion_A_4377) {
		this.comunicacion_A_4377 = comunicacion_A_4377;
	}

	/**
	 * Inverts the restrictivo field, so with that field's default of false a fresh object reports
	 * prohibitivo as true; setProhibitivo(false) stores restrictivo = true, and this then returns
	 * false.
	 */
	public boolean isProhibitivo() {
		return !restrictivo;
	}

	public void setProhibitivo(boolean prohibitivo) {
		this.restrictivo = !prohibitivo;
	}

	public boolean isComunicacion_A_4940() {
		return comunicacion_A_4940;
	}

	public void setComunicacion_A_4940(boolean comunicacion_A_4940) {
		this.comunicacion_A_4940 = comunicacion_A_4940;
	}

	public boolean isConsultaCOC() {
		return consultaCOC;
	}

	public boolean isImpuestoALasGanancias() {
		return impuestoALasGanancias;
	}

	public void setImpuestoALasGanancias(boolean impuestoALasGanancias) {
		this.impuestoALasGanancias = impuestoALasGanancias;
	}

	/**
	 * Derived rather than stored: any nonzero code, for example 5, yields true, and the default 0
	 * yields false, so setting the code to 0 is the only way to clear the requirement.
	 */
	public boolean isExijeReferencia() {
		return this.codigoReferencia!= 0;
	}

	public int getCodigoReferencia() {
		return codigoReferencia;
	}

	public void setCodigoReferencia(int codigoReferencia) {
		this.codigoReferencia = codigoReferencia;
	}

	public boolean isConcepto_de_la_Mesa() {
		return concepto_de_la_Mesa;
	}

	public void setConcepto_de_la_Mesa(boolean concepto_de_la_Mesa) {
		this.concepto_de_la_Mesa = concepto_de_la_Mesa;
	}

	public boolean isBoletoDeCompra() {
		return boletoDeCompra;
	}

	public void setBoletoDeCompra(boolean boletoDeCompra) {
		this.boletoDeCompra = boletoDeCompra;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Trims like getDescripcionBCRA and throws the same NullPointerException when nombre was never
	 * set.
	 */
	public String getNombre() {
		return nombre.trim();
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setConsultaCOC(boolean consultaCOC) {
		this.consultaCOC = consultaCOC;
	}	
}
