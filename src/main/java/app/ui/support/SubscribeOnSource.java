/*
 * Connects one of two source kinds to a ResultObserver, chosen by index. Index 0 wraps the
 * observer in a ResultCallback and gives it to the observer via onSubscribe before subscribing the
 * source. Any exception the source's subscribe throws is routed to the observer as an error. Any
 * other index wraps the observer in a SubscribeStep and subscribes the source to it with no such
 * handling.
 */
package app.ui.support;

public final class SubscribeOnSource extends Dispatcher4 {
    public final int index;
    public final Object source;

    public SubscribeOnSource(Object obj, int i) {
        super();
        this.index = i;
        this.source = obj;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        switch (index) {
            case 0:
                ResultCallback resultCallback = new ResultCallback(observer);
                observer.onSubscribe(resultCallback);
                try {
                    ((OnSuccessCallback) this.source).subscribe(resultCallback);
                } catch (Throwable th) {
                    CoroutineUtils.throwIfFatal(th);
                    // Deliver the failure downstream unless the callback was already disposed
                    Object current = resultCallback.get();
                    DisposableState disposed = DisposableState.DISPOSED;
                    if (current != disposed) {
                        // getAndSet swaps in DISPOSED atomically, so only a caller that replaced a
                        // non-disposed value delivers the error. The replaced Disposer is disposed
                        // in finally, even if onError throws.
                        Disposer previous = (Disposer) resultCallback.getAndSet(disposed);
                        if (previous != disposed) {
                            try {
                                resultCallback.downstream.onError(th);
                            } finally {
                                if (previous != null) {
                                    previous.dispose();
                                }
                            }
                            return;
                        }
                    }
                    // If the callback was already disposed, the error goes to ErrorHooks instead
                    // of the observer.
                    ErrorHooks.onError(th);
                }
                return;
            default:
                SubscribeStep step = new SubscribeStep(observer);
                ((BaseProvider) this.source).subscribe(step);
                return;
        }
    }
}
