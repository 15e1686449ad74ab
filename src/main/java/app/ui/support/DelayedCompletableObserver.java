/*
 * The atomic reference this class extends holds the current cancellable: first the upstream
 * subscription, then the task scheduled for the terminal signal, so dispose() cancels whichever is
 * active. Terminal signals are not forwarded directly; each schedules this object's run(), which
 * reads the stored error to choose between onError and onComplete.
 */
package app.ui.support;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays the terminal signals of the upstream Completable on the specified Scheduler,
 * optionally delayed.
 */
public final class DelayedCompletableObserver extends AtomicReference implements Disposable, Runnable, CancelHook {
    private static final long serialVersionUID = 465972761105851022L;

    final Disposable downstream;
    final long delay;
    final Provider4 scheduler;
    final TimeUnit unit;
    final boolean delayError;

    /**
     * Written in onError before scheduling and cleared in run; null there means the upstream
     * completed.
     */
    Throwable error;

    @SuppressWarnings("SameParameterValue")
    public DelayedCompletableObserver(Disposable observer, long delay, Provider4 scheduler) {
        this.downstream = observer;
        this.delay = delay;
        // The delay is always in milliseconds, and with delayError false an error is scheduled
        // with zero delay while completion waits the full delay.
        this.unit = TimeUnit.MILLISECONDS;
        this.scheduler = scheduler;
        this.delayError = false;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onSubscribe(CancelHook factory) {
        // Only when setOnce reports success is downstream told of the subscription.
        if (DisposableHelper.setOnce(this, factory)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        error = throwable;
        // replace swaps the held handle for the scheduled task; for example, delay 300 with
        // delayError false delivers the error after 0 ms.
        DisposableHelper.replace(this, scheduler.scheduleDirect(this, delayError ? delay : 0, unit));
    }

    @Override
    public final void onComplete() {
        DisposableHelper.replace(this, scheduler.scheduleDirect(this, delay, unit));
    }

    @Override
    public final void run() {
        Throwable throwable = error;
        // Cleared before delivery so a stored error is passed on once.
        error = null;
        if (throwable != null) {
            downstream.onError(throwable);
        } else {
            downstream.onComplete();
        }
    }
}
