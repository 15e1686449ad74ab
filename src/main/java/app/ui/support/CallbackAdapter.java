/*
 * Adapts index-change notifications to a continuation by passing the fragment and code straight to
 * its handle method.
 */
package app.ui.support;

public final class CallbackAdapter implements IndexedListener {
    public final CancellableContinuation delegate;

    public CallbackAdapter(CancellableContinuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onIndexChanged(Dispatcher2 fragment, int targetCode) {
        this.delegate.handle(fragment, targetCode);
    }
}
