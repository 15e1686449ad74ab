/*
 * Adapts a cancel hook to the Future interface: cancel runs the hook, while every other method
 * reports a future that is neither done nor cancelled and whose get returns null without waiting.
 */
package app.ui.support;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class CancelableFuture implements Future {
        public final CancelHook onCancel;

        public CancelableFuture(CancelHook onCancel) {
            this.onCancel = onCancel;
        }

        @Override
        public final boolean isCancelled() {
            return false;
        }

        @Override
        public final boolean isDone() {
            return false;
        }

        @Override
        public final boolean cancel(boolean z) {
            this.onCancel.run();
            // The hook runs again on every call, since no cancelled state is recorded.
            return false;
        }

        @Override
        public final Object get() {
            return null;
        }

        @Override
        public final Object get(long j, TimeUnit timeUnit) {
            return null;
        }
    }
