/*
 * Runs a wrapped Runnable no earlier than a given millisecond time by sleeping the calling thread
 * until then, and checks the BaseBinding's cancelled flag before and after the wait, so a cancel
 * during the sleep skips the task.
 */
package app.ui.support;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {
    public final Runnable handler;
    public final BaseBinding action;
    public final long runAtMillis;

    public DelayedRunnable(Runnable handler, BaseBinding action, long runAtMillis) {
        this.handler = handler;
        this.action = action;
        this.runAtMillis = runAtMillis;
    }

    @Override
    public final void run() {
        if (action.isCancelled) {
            return;
        }

        // Sleep until the scheduled time, then run the task unless it was cancelled meanwhile.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long now = SchedulerTime.now();
        long runAt = runAtMillis;
        if (runAt > now) {
            try {
                Thread.sleep(runAt - now);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before reporting, so code up the stack still sees
                // it, and the task does not run.
                Thread.currentThread().interrupt();
                UiHelpers2.onError(e);
                return;
            }
        }
        if (action.isCancelled) {
            return;
        }

        handler.run();
    }
}
