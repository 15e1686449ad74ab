/*
 * A CoroutineContext that carries a Throwable next to a wrapped context. It forwards fold, get,
 * minusKey and plus unchanged to that context, so lookups behave exactly as they do on the
 * delegate.
 */
package app.ui.support;


import kotlin.coroutines.CoroutineContext;
public final class ErrorDelegateContext implements CoroutineContext {
    public final CoroutineContext delegate;

    public final Throwable error;

    public ErrorDelegateContext(Throwable th, CoroutineContext delegate) {
        this.delegate = delegate;
        this.error = th;
    }

    @Override
    public final Object fold(Object r, Function2 operation) {
        return delegate.fold(r, operation);
    }

    @Override
    public final KeyedEntry2 get(Key2 key) {
        return delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(Key2 key) {
        return delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The result is the delegate's own combination, so the returned context no longer carries
        // error.
        return delegate.plus(context);
    }
}
