/*
 * Runs runnables on a ScheduledExecutorService and records each one in a shared task set, so
 * dispose can dispose all of them together. After dispose, or after the executor rejects a task,
 * schedule returns DisposedHandle.INSTANCE instead of a live handle.
 */
package app.ui.support;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWorker extends Cursor2 {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;
    public final TaskSet tasks = new TaskSet(0);

    public ScheduledExecutorWorker(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
    }

    @Override
    public final void dispose() {
        // A repeat call that sees the flag already set does nothing. Later schedule calls read the
        // volatile flag and return the disposed handle.
        if (!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
        }
    }

    @Override
    public final CancelHook schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            return DisposedHandle.INSTANCE;
        }
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, this.tasks);
        // The task is added before it is submitted, so dispose can reach it even if it starts
        // running at once.
        this.tasks.add(scheduledRunnable);
        try {
            // A delay of zero or less uses submit to run the task at once; for example, j = 0
            // never goes through schedule.
            Future<?> future = j <= 0 ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, j, timeUnit);
            scheduledRunnable.setFuture(future);
            return scheduledRunnable;
        } catch (RejectedExecutionException e) {
            // A rejection disposes the whole worker. Every task it tracks is disposed too, and
            // later calls get the disposed handle.
            dispose();
            UiHelpers2.reportError(e);
            return DisposedHandle.INSTANCE;
        }
    }
}
