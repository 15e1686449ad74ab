/*
 * A final ThanoxException subclass whose three constructors pass a message, a cause, or both
 * straight to the superclass.
 */
package app.ui.support;

public final class AppException extends ThanoxException {

    private static final long serialVersionUID = 1L;

    public AppException(String message, Throwable th) {
        super(message, th);
    }

    public AppException(Throwable cause) {
        super(cause);
    }

    public AppException(String message) {
        super(message);
    }
}
