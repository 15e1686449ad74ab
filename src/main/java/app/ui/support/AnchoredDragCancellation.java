/*
 * Cancellation exception signalling a finished anchored drag that never records a stack trace.
 */
package app.ui.support;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellation extends CancellationException {
    public AnchoredDragCancellation() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace replaces the usual stack walk on creation.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
