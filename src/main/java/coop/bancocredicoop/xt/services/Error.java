/*
 * Pairs an error number with a message. The initializer block first sets 0 and an empty string,
 * and the two-argument constructor then overwrites both.
 */
package coop.bancocredicoop.xt.services;

public class Error {
	protected Error() {
	}
	
	public Error(int nro, String message) {
		this.nro = nro;
		this.message = message;
	}
	
	private int nro;
	private String message;
		
	public int getNro() {
		return nro;
	}
	public void setNro(int nro) {
		this.nro = nro;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	{
		nro = 0;
		message = "";
	}	
}
