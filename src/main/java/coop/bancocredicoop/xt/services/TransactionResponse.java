/*
 * Carries the outcome of a transaction: a payload of type T stored as sappErrors, a list of Error
 * entries, the channel, the transaction id and a success flag. The four-argument constructor hands
 * all of its values to setTransactionResponse.
 */
package coop.bancocredicoop.xt.services;

import java.util.List;

public class TransactionResponse<T> {
	public TransactionResponse() {
	}
	
	public TransactionResponse(T obj, List<Error> errors, String canal, String txId) {
		this.setTransactionResponse(obj, errors, canal, txId);
	}
	
	/**
	 * Sets the payload, the errors, the channel and the id, but never exitosa, so the flag stays
	 * false until setExitosa is called.
	 */
	public void setTransactionResponse(T obj, List<Error> errors, String canal, String txId) {
		setSappErrors(obj);
		setTxErrors(errors);
		setCanal(canal);	
		setTransactionId(txId);	
	}

	public T getSappErrors() {
		return sappErrors;
	}

	public void setSappErrors(T obj) {
		this.sappErrors = obj;
	}

	public List<Error> getTxErrors() {
		return txErrors;
	}

	public boolean isExitosa() {
		return exitosa;
	}	

	public void setTxErrors(List<Error> errores) {
		this.txErrors = errores;
	}

	public String getCanal() {
		return canal;
	}

	public void setCanal(String canal) {
		this.canal = canal;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
	
	/**
	 * Reads the same flag as isExitosa.
	 */
	public boolean esExitosa() {
		return this.exitosa;
	}
	
	public void setExitosa(boolean exitosa) {
		this.exitosa = exitosa;
	}
	
	private T sappErrors;
	private List<Error> txErrors;
	private String canal;
	private String transactionId;
	private boolean exitosa;
}
