/*
 * Subscribes a downstream to the wrapped source, choosing the observer by kind. Kind 0 wraps it
 * with a ValueConsumer, kind 1 with a ServiceCollector filter, and any other kind schedules the
 * subscription through a Provider4 payload. The payload's real type must match its kind, or the
 * cast fails.
 */
package app.ui.support;

public final class SourceSubscriber extends DelegatingWrapper {

    public final int kind;
    public final Object payload;

    public SourceSubscriber(BaseProvider baseProvider, Object payload, int kind) {
        super(baseProvider);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void subscribeActual(Chunk downstream) {
        switch (this.kind) {
            case 0 -> {
                SubscribeStep subscribeStep = new SubscribeStep(downstream, (ValueConsumer) this.payload);
                delegate.subscribe(subscribeStep);
            }
            case 1 -> {
                FilterOrDistinctObserver filterOrDistinctObserver = new FilterOrDistinctObserver(downstream, (ServiceCollector) this.payload, 1);
                delegate.subscribe(filterOrDistinctObserver);
            }
            default -> {
                ObserverDisposableHolder observerDisposableHolder = new ObserverDisposableHolder(downstream);
                // The downstream gets the holder before scheduling, so it can dispose of the
                // scheduled work through it.
                downstream.onSubscribe(observerDisposableHolder);
                LoadStateRunnable loadStateRunnable = new LoadStateRunnable(12, this, observerDisposableHolder);
                DisposableRefs.set(observerDisposableHolder, ((Provider4) this.payload).schedule(loadStateRunnable));
            }
        }
    }
}
