/*
 * Throwable carrying only a message; fillInStackTrace returns this, so no stack trace is recorded.
 */
package app.ui.support;

public final class LightweightException extends Throwable {
    private static final long serialVersionUID = -4649703670690200604L;
    public LightweightException(String message) {
        super(message);
    }
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
