/*
 * Turns callback-style results into a blocking call. Each of onSuccess, onError and onComplete
 * counts the latch down, which releases blockingGet; that method then rethrows a stored failure,
 * wrapped, or returns the stored result. Interrupting the waiting thread marks the object
 * cancelled and cancels the current hook, and setDisposable cancels any hook handed in after that.
 */
package app.ui.support;

import java.util.concurrent.CountDownLatch;

public final class BlockingDeferredResult extends CountDownLatch implements DeferredTarget, CompletionTarget {
    public Object result;
    public Throwable failure;
    public CancelHook disposable;
    /**
     * Volatile so that a flag set by the interrupted waiting thread is seen by whichever thread
     * later calls setDisposable.
     */
    public volatile boolean cancelled;

    public BlockingDeferredResult(int count) {
        super(count);
    }

    public final Object blockingGet() {
        // Skips waiting when the latch has already reached zero, so the stored outcome is read at
        // once.
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException ex) {
                cancelled = true;
                CancelHook disposable = this.disposable;
                if (disposable != null) {
                    disposable.cancel();
                }
                throw ErrorWrapper.wrap(ex);
            }
        }
        Throwable ex2 = failure;
        if (ex2 != null) {
            throw ErrorWrapper.wrap(ex2);
        }
        return result;
    }

    @Override
    public final void setDisposable(CancelHook cancelHook) {
        disposable = cancelHook;
        if (cancelled) {
            cancelHook.cancel();
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.failure = th;
        countDown();
    }

    @Override
    public final void onComplete() {
        // Leaves result untouched, so with no earlier onSuccess the result read by blockingGet is
        // null.
        countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        this.result = obj;
        countDown();
    }
}
