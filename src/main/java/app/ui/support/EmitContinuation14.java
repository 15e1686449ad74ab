/*
 * Holds the suspended state of a call to EmitOwner.emit: it stores the resumed result and calls
 * emit again, passing itself as the continuation.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class EmitContinuation14 extends ContinuationImpl {
    Object arg0;

    int label;

    Object result;

    final EmitOwner outer;

    Object arg1;

    public EmitContinuation14(final EmitOwner outer, final Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the lower bits, marking this pass to emit as a
        // resumption.
        label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }

}
