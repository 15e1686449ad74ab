/*
 * An Error subclass built from a message, optionally with a cause chained through the superclass.
 */
package app.ui.support;

public final class AppError
extends Error {
    public AppError(String message) {
        super(message);
    }

    // The code is not used.
    public AppError(String message, int code) {
        super(message);
    }

    public AppError(String message, Throwable cause) {
        super(message, cause);
    }
}
