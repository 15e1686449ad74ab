package app.ui.support;

/**
 * Thrown by MutableBase.checkMutable when a write is attempted on an instance that has been made
 * immutable.
 */
public class ImmutableStateException extends RuntimeException {
    public ImmutableStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
