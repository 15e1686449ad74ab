/*
 * Wraps a cancellation handler so it runs at most once: cancelWith atomically flips the invoked
 * flag from 0 to 1, and only the caller that wins calls the handler.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends AbstractJobNode {
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
    /**
     * Changed only through invokedUpdater; its name must match the string passed to newUpdater.
     */
    private volatile int _invoked$volatile;
    public final CancellationHandler handler;

    public InvokeOnceHandler(CancellationHandler cancellationHandler) {
        this.handler = cancellationHandler;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void cancelWith(Throwable th) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
