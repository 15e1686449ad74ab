package app.ui.support;


import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.CoroutineContext;
/**
 * Scheduler contract: resume a cancellable continuation, or run a Runnable and return a Callback2.
 */
public interface TaskScheduler {

    void scheduleAt(long j, CancellableContinuation cancellableContinuation);

    Callback2 scheduleRunnable(long j, Runnable runnable, CoroutineContext coroutineContext);
}
