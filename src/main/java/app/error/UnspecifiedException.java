/*
 * Service exception with code 0 and no message; the protected constructor of this final class
 * limits creation to its package.
 */
package app.error;

public final class UnspecifiedException extends ServiceException {
	private static final long serialVersionUID = -856689149107230903L;

	protected UnspecifiedException() {
		super(0, null);
	}
}
