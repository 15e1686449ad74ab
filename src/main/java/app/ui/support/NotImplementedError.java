/*
 * An Error thrown for operations with no body; the no-argument form supplies a default message.
 */
package app.ui.support;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        this("An operation is not implemented.");
    }

    public NotImplementedError(String message) {
        super(message);
    }

    public NotImplementedError(String message, int flags) {
        super(message);
    }
}
