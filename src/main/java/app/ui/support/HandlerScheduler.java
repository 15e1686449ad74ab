/*
 * Runs tasks on an Android Handler: schedule posts a cancellable wrapper after a delay and returns
 * it as the hook, and createWorker hands out workers bound to the same handler.
 */
package app.ui.support;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Provider4 {
    public final Handler handler;

    @Override
    public final CancelHook schedule(Runnable runnable, long time, TimeUnit timeUnit) {
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        CancellableRunnable2 cancellableRunnable = new CancellableRunnable2(this.handler, runnable);
        // Negative delays clamp to 0, so a delay of -5 seconds posts at once.
        this.handler.postDelayed(cancellableRunnable, Math.max(0L, timeUnit.toMillis(time)));
        return cancellableRunnable;
    }

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Cursor2 createWorker() {
        return new HandlerWorker(this.handler);
    }
}
