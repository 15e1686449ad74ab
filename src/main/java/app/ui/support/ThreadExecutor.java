/*
 * Executor whose target thread is fixed by the mode given at construction. Mode 1 runs the task
 * synchronously before execute returns, and any mode other than 0 or 1 hands the task to
 * UiThreadHandler.
 */
package app.ui.support;

import com.topjohnwu.superuser.internal.UiThreadHandler;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public final int mode;

    public ThreadExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        // 0: shared executor, 1: calling thread, otherwise: UI thread
        switch (this.mode) {
            case 0:
                SharedStateHolder.getInstance().sharedState.executor.execute(runnable);
                return;
            case 1:
                runnable.run();
                return;
            default:
                UiThreadHandler.run(runnable);
                return;
        }
    }
}
