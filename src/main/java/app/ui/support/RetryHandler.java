/*
 * Decides retryability by mode. In mode 0 a StacklessCancellationException is always retryable and
 * any other throwable goes to isRetryableBase; every other mode retries nothing.
 */
package app.ui.support;

public final class RetryHandler extends ScopedJob {
    public final int mode;

    public RetryHandler(CoroutineContext coroutineContext, Continuation3 continuation, int mode) {
        super(continuation, coroutineContext);
        this.mode = mode;
    }

    @Override
    public final boolean isRetryable(Throwable th) {
        switch (this.mode) {
            case 0:
                if (th instanceof StacklessCancellationException) {
                    return true;
                }
                return isRetryableBase(th);
            default:
                return false;
        }
    }
}
