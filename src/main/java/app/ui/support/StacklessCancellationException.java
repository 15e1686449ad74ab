/*
 * A CancellationException that keeps only its message: fillInStackTrace stores an empty stack
 * instead of capturing the caller's frames.
 */
package app.ui.support;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public StacklessCancellationException(String message) {
        super(message);
    }
}
