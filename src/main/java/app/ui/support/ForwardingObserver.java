/*
 * Adapts a Kotlin one-argument function to ViewListener2 by passing each dispatched completion
 * straight to it and discarding the return value.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ForwardingObserver extends LeaseBase implements ViewListener2 {
    public final LambdaBase delegate;

    public ForwardingObserver(Function1 function1) {
        // The cast requires a LambdaBase; any other Function1 fails here with ClassCastException.
        this.delegate = (LambdaBase) function1;
    }

    @Override
    public final void dispatch(RequestValue genericRequestCompletion) {
        ((Function1) this.delegate).invoke(genericRequestCompletion);
    }
}
