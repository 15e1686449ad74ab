/*
 * A single shared cancellation exception whose stack trace is set to an empty array instead of
 * being captured, so the one instance can be thrown repeatedly without recording traces.
 */
package app.ui.support;

import java.util.concurrent.CancellationException;

public final class SharedCancellation extends CancellationException {
    public static final SharedCancellation SHARED = new SharedCancellation();

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ReflectCache.EMPTY_STACK_TRACE);
        return this;
    }
}
