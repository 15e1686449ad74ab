/*
 * Passes each upstream event to downstream through a task run on scheduler, with delays in
 * seconds. Errors are scheduled with no delay, while each item and completion is scheduled after
 * timeout seconds. The observer hands itself to downstream as the cancel hook, and dispose cancels
 * both the upstream and the scheduler.
 */
package app.ui.support;

import java.util.concurrent.TimeUnit;

public final class TimeoutObserver implements Chunk, CancelHook {
    public final Chunk downstream;
    public final long timeout;
    public final Cursor2 scheduler;
    public CancelHook upstream;

    public TimeoutObserver(Chunk downstream, long timeout, Cursor2 scheduler) {
        TimeUnit unit = TimeUnit.SECONDS;
        this.downstream = downstream;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        this.scheduler.dispose();
    }

    @Override
    public final void onSubscribe(CancelHook disposable) {
        // Only a subscription accepted by DisposableHelper.validate is stored and announced, so
        // downstream subscribes to this observer rather than to the upstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        LoadStateRunnable task = new LoadStateRunnable(10, this, e);
        TimeUnit unit = TimeUnit.SECONDS;
        this.scheduler.schedule(task, 0L, unit);
    }

    @Override
    public final void onComplete() {
        ViewLayoutTask task = new ViewLayoutTask(this, 22);
        TimeUnit unit = TimeUnit.SECONDS;
        this.scheduler.schedule(task, this.timeout, unit);
    }

    @Override
    public final void onNext(Object o) {
        LoadStateRunnable task = new LoadStateRunnable(11, this, o);
        // With timeout 2, an item arriving at second 0 is scheduled for second 2; onComplete uses
        // the same delay.
        TimeUnit unit = TimeUnit.SECONDS;
        this.scheduler.schedule(task, this.timeout, unit);
    }
}
