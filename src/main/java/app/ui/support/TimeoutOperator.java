/*
 * Wraps an upstream source so each subscriber is served through a TimeoutSubscriber built from a
 * timeout value and a scheduler.
 */
package app.ui.support;

import java.util.concurrent.TimeUnit;

public final class TimeoutOperator extends CoroutineUtils {
    public final long timeout;
    public final Provider4 scheduler;
    public final CoroutineUtils upstream;

    public TimeoutOperator(CoroutineUtils coroutineUtils, long timeout, Provider4 provider4) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.upstream = coroutineUtils;
        this.timeout = timeout;
        this.scheduler = provider4;
    }

    @Override // app.ui.support.CoroutineUtils
    public final void subscribeActual(CompletionObserver observer) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Every subscription creates its own TimeoutSubscriber with the stored timeout and
        // scheduler, then subscribes it to upstream.
        this.upstream.subscribe(new TimeoutSubscriber(observer, this.timeout, this.scheduler));
    }
}
