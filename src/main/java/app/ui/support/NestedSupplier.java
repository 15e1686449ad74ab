/*
 * Supplier that runs the host's callback, read at each call, when one is set, and returns true
 * either way; a missing callback is skipped.
 */
package app.ui.support;

public final class NestedSupplier extends LambdaBase implements Provider2
{
    final CallbackHost this$0;

    public NestedSupplier(final CallbackHost this$0) {
        super(0);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invoke() {
        final Provider2 callback = this.this$0.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Boolean.TRUE;
    }
}
