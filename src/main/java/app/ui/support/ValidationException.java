/*
 * Checked exception that carries only a message, for reporting failed validation.
 */
package app.ui.support;

public final class ValidationException extends Exception {
    private static final long serialVersionUID = 1L;

    public ValidationException(String message) {
        super(message);
    }
}
