/*
 * Cancellation raised on a timeout; for example, 500 yields the message "Timed out waiting for 500
 * ms".
 */
package app.ui.support;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
    public WaitTimeoutException(long timeoutMillis) {
        super("Timed out waiting for " + timeoutMillis + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ReflectCache.EMPTY_STACK_TRACE);
        return this;
    }
}
