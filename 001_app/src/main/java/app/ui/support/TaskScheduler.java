package app.ui.support;

/**
 * Both methods take a long j; only the Runnable form returns a Callback2 handle.
 */
public interface TaskScheduler {

    void scheduleAt(long j, CancellableContinuation cancellableContinuation);

    Callback2 scheduleRunnable(long j, Runnable runnable, CoroutineContext coroutineContext);
}
