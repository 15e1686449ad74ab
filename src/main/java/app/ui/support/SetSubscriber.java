/*
 * Subscribes an observer to the wrapped provider through a filter observer that gets a fresh
 * HashSet for each subscription. If the set cannot be created, the error is logged and the
 * observer receives an empty disposable, then the error.
 */
package app.ui.support;

import java.util.HashSet;

public final class SetSubscriber extends DelegatingWrapper {
    public SetSubscriber(BaseProvider baseProvider) {
        super(baseProvider);
    }

    @Override
    public final void subscribe(Chunk observer) {
        HashSet hashSet;
        try {
            hashSet = new HashSet<>();
        } catch (Throwable th) {
            CoroutineUtils.logException(th);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        this.delegate.subscribeActual(new FilterOrDistinctObserver(observer, hashSet, 0));
    }
}
