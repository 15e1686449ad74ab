/*
 * Pushes values to an observer from one of three sources, chosen by kind. Kind 0 runs a clone of
 * an InvocationRequest and emits its single response, kind 1 emits each array element in order,
 * and any other kind emits from an Iterable. Every branch calls onSubscribe first, checks for
 * cancellation between steps, and ends with at most one onComplete or onError. Errors that cannot
 * reach the observer are logged and passed to UiHelpers2.reportError.
 */
package app.ui.support;

import java.util.Iterator;

public final class SubscribeTask extends BaseProvider {
    public final int kind;
    public final Object value;

    public SubscribeTask(Object value, int kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void subscribe(Chunk observer) {
        int i = 0;
        switch (kind) {
            case 0:
                // Each subscription executes its own clone, so the request held in value is not
                // executed here.
                RequestCopy callCopy = ((InvocationRequest) value).clone();
                CancelGuard disposable = new CancelGuard(callCopy);
                observer.onSubscribe(disposable);
                if (!disposable.cancelled) {
                    boolean sentResult = false;
                    try {
                        TaggedValue response = ((InvocationRequest) callCopy).execute();
                        if (!disposable.cancelled) {
                            observer.onNext(response);
                        }
                        // A cancellation that happens during onNext stops onComplete from being
                        // sent.
                        if (!disposable.cancelled) {
                            sentResult = true;
                            observer.onComplete();
                            return;
                        }
                        return;
                    } catch (Throwable t) {
                        CoroutineUtils.logError(t);
                        // sentResult becomes true only once onComplete has started. A throw from
                        // onComplete is therefore reported instead of calling onError after
                        // completion, while a throw from execute or onNext goes to onError.
                        if (sentResult) {
                            UiHelpers2.reportError(t);
                            return;
                        } else if (!disposable.cancelled) {
                            try {
                                observer.onError(t);
                                return;
                            } catch (Throwable inner) {
                                CoroutineUtils.logError(inner);
                                // When onError itself throws, the original error and the new one
                                // are reported together.
                                UiHelpers2.reportError(new CompositeException(t, inner));
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 1:
                Object[] array = (Object[]) value;
                ArrayFuseSubscription subs = new ArrayFuseSubscription(observer, array);
                observer.onSubscribe(subs);
                // If onSubscribe leaves requested set, the loop here is skipped and this method
                // emits nothing.
                if (!subs.requested) {
                    int len = array.length;
                    while (i < len && !subs.cancelled) {
                        Object item = array[i];
                        // A null element ends the stream with a NullPointerException that names
                        // its index; the elements before it have already been emitted.
                        if (item == null) {
                            subs.source.onError(new NullPointerException(HashCombiner.describe(i, "The element at index ", " is null")));
                            return;
                        } else {
                            subs.source.onNext(item);
                            i++;
                        }
                    }
                    if (!subs.cancelled) {
                        subs.source.onComplete();
                        return;
                    }
                    return;
                }
                return;
            default:
                EmptyValue disposable2 = EmptyValue.INSTANCE;
                Iterator<Object> it;
                boolean hasNext;
                try {
                    // A failure in creating the iterator or in the first hasNext happens before
                    // any subscription exists, so the observer gets the EmptyValue disposable and
                    // then the error.
                    it = ((Iterable) value).iterator();
                    hasNext = it.hasNext();
                } catch (Throwable t2) {
                    CoroutineUtils.logError(t2);
                    observer.onSubscribe(disposable2);
                    observer.onError(t2);
                    return;
                }
                // An empty iterable completes at once, without ever creating an
                // IteratorSubscription.
                if (!hasNext) {
                    observer.onSubscribe(disposable2);
                    observer.onComplete();
                    return;
                }
                IteratorSubscription subscription = new IteratorSubscription(observer, it);
                observer.onSubscribe(subscription);
                if (!subscription.done) {
                    while (!subscription.cancelled) {
                        Object v;
                        // next() and hasNext() each have their own try, so only failures in the
                        // source become onError; the onNext call sits outside both.
                        try {
                            v = subscription.iterator.next();
                            BaseDelegate.requireNonNull(v, "The iterator returned a null value");
                        } catch (Throwable t3) {
                            CoroutineUtils.logError(t3);
                            subscription.source.onError(t3);
                            return;
                        }
                        subscription.source.onNext(v);
                        if (subscription.cancelled) {
                            return;
                        }
                        boolean more;
                        try {
                            more = subscription.iterator.hasNext();
                        } catch (Throwable error) {
                            CoroutineUtils.logError(error);
                            subscription.source.onError(error);
                            return;
                        }
                        if (!more) {
                            if (!subscription.cancelled) {
                                subscription.source.onComplete();
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
