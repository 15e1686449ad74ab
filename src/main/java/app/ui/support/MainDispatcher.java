/*
 * Wraps the given executor service in a SerialExecutor, sends every execute call to it, and builds
 * a coroutine dispatcher on that same wrapper instance.
 */
package app.ui.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainDispatcher {
    /**
     * Bound to the main looper, so anything posted through this handler runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainRunnable mainRunnable = new MainRunnable(this, 5);
    public final SerialExecutor serialExecutor;
    public final CoroutineDispatcher dispatcher;

    public MainDispatcher(ExecutorService executorService) {
        this.serialExecutor = new SerialExecutor(executorService);
        this.dispatcher = FloatFormatter.createDispatcher(this.serialExecutor);
    }

    public final void execute(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }
}
