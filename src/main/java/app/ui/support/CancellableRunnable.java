/*
 * Runs a wrapped task and releases its canceller once the task ends, even if it throws. dispose
 * can also be called from outside to cancel.
 */
package app.ui.support;

public final class CancellableRunnable implements CancelHook, Runnable {
    public Thread runner;
    public final Runnable task;
    public final Cursor2 canceller;

    public CancellableRunnable(Runnable runnable, Cursor2 worker) {
        this.task = runnable;
        this.canceller = worker;
    }

    @Override
    public final void dispose() {
        // On the thread running the task, an ExecutorTask canceller has its executor shut down
        // once, guarded by its disposed flag. Every other case closes the canceller.
        if (this.runner != Thread.currentThread() || !(this.canceller instanceof ExecutorTask)) {
            this.canceller.close();
            return;
        }
        ExecutorTask executorTask = (ExecutorTask) this.canceller;
        if (!executorTask.disposed) {
            executorTask.disposed = true;
            executorTask.executor.shutdown();
        }
    }

    @Override
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
        } finally {
            dispose();
            this.runner = null;
        }
    }
}
