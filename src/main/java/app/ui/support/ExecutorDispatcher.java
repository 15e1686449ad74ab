/*
 * Adapts an ExecutorService to the Provider4 dispatcher contract and returns a CancelHook for each
 * block it accepts. Immediate work is submitted to the executor, and the resulting future is kept
 * in a DirectTask. Delayed work is scheduled directly when the executor is a
 * ScheduledExecutorService; otherwise the delay is timed through the shared DEFAULT_DISPATCHER.
 * When the wrapped executor rejects work, the rejection is reported through UiHelpers2 and
 * EmptyCancelHook.INSTANCE is returned.
 */
package app.ui.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends Provider4 {

    /**
     * Shared fallback used to time delays for executors that cannot schedule; it is assigned once,
     * from ConfigHolder4.lazyFirst, in the static initializer.
     */
    public static final Provider4 DEFAULT_DISPATCHER;

    public final ExecutorService executor;

    public ExecutorDispatcher(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final Cursor2 createEventLoop() {
        return new ExecutorWorker(executor);
    }

    @Override
    public final CancelHook dispatch(Runnable block) {
        ExecutorService executor = this.executor;
        try {
            if (executor == null) {
                ExecutorTask task = new ExecutorTask(block);
                executor.execute(task);
                return task;
            }
            DirectTask task = new DirectTask(block);
            task.setFuture(executor.submit(task));
            return task;
        } catch (RejectedExecutionException e) {
            UiHelpers2.reportError(e);
            return EmptyCancelHook.INSTANCE;
        }
    }

    @Override
    public final CancelHook dispatchDelayed(Runnable block, long delayMillis, TimeUnit unit) {
        ExecutorService executor = this.executor;

        // A null executor also fails this test and takes the fallback path.
        if (!(executor instanceof ScheduledExecutorService)) {

            DelayedTask delayed = new DelayedTask(block);
            LoadStateRunnable task = new LoadStateRunnable(0, this, delayed);
            // The delay is timed by DEFAULT_DISPATCHER through a LoadStateRunnable built from 0,
            // this dispatcher and the DelayedTask. This call sits outside the try, so a rejection
            // here is not caught by this method.
            CancelHook sub = DEFAULT_DISPATCHER.dispatchDelayed(task, delayMillis, unit);
            // The hook returned by the fallback dispatcher is stored through CancelHooks.replace
            // into delayed.timed, so the DelayedTask returned below holds it.
            CancelHooks.replace(delayed.timed, sub);

            return delayed;
        }

        try {

            DirectTask runnable = new DirectTask(block);
            runnable.setFuture(((ScheduledExecutorService) executor).schedule(runnable, delayMillis, unit));
            return runnable;

        } catch (RejectedExecutionException e) {

            UiHelpers2.reportError(e);
            return EmptyCancelHook.INSTANCE;

        }
    }

    static {
        DEFAULT_DISPATCHER = ConfigHolder4.lazyFirst;
    }
}
