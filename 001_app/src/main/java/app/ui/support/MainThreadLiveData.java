package app.ui.support;

import android.os.Looper;

public class MainThreadLiveData extends LiveDataBase {
    @Override
    public void setValue(Object obj) {
        // Must run on the main thread; version is bumped before dispatch so the value counts as
        // new.
        LiveDataBase.assertMainThread("setValue");
        this.version++;
        this.data = obj;
        dispatchingValue(null);
    }

    /**
     * Callable from any thread. A value posted before the pending one is dispatched overwrites it,
     * so only the latest one reaches observers.
     */
    public final void postToMain(Object obj) {
        boolean z;
        synchronized (this.lock) {
            if (this.pendingData == NOT_SET) {
                z = true;
            } else {
                z = false;
            }
            this.pendingData = obj;
        }
        // Only the first post since the last dispatch schedules a task; later posts just replace
        // pendingData.
        if (z) {
            SharedStateHolder holder = SharedStateHolder.getInstance();
            DispatchRunnable task = this.postValueTask;
            TaskExecutor executor = holder.sharedState;
            // Create the main-thread handler lazily, double-checked under its lock.
            if (executor.mainHandler == null) {
                synchronized (executor.handlerLock) {
                    if (executor.mainHandler == null) {
                        executor.mainHandler = TaskExecutor.createHandler(Looper.getMainLooper());
                    }
                }
            }
            executor.mainHandler.post(task);
        }
    }

    public MainThreadLiveData() {
    }

    public MainThreadLiveData(Object obj) {
        super(obj);
    }
}
