/*
 * Checked service-layer exception; JdbcService wraps each SQLException in one as its cause.
 */
package coop.bancocredicoop.xt.services;

public class ServiceException extends Exception {
	private static final long serialVersionUID = 1L;

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
