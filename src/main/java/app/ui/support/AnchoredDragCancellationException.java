/*
 * An exception that marks an anchored drag as finished; it overrides fillInStackTrace without
 * calling the superclass, so no stack is captured.
 */
package app.ui.support;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellationException extends CancellationException {
    public AnchoredDragCancellationException() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(LazyFactory.EmptyStackTrace);
        return this;
    }
}
