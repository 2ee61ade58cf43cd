/*
 * Unchecked base exception that carries a numeric error code next to its message; errorCode is
 * public and can be reassigned later.
 */
package app.error;

public abstract class ServiceException extends RuntimeException {
	private static final long serialVersionUID = -6632599877015588781L;

	public int errorCode;

	public ServiceException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}
}
