/*
 * Holds the suspended state of a call to SuspendOwner.resume, with three spare slots; it stores
 * the resumed result and calls resume again, passing itself as the continuation.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class InvokeSuspendContinuation2 extends ContinuationImpl {
    Object arg0;

    int label;

    Object result;

    final SuspendOwner outer;

    Object arg1;
    Object arg2;

    public InvokeSuspendContinuation2(final SuspendOwner outer, final Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the lower bits, marking this pass to resume as a
        // resumption.
        label |= Integer.MIN_VALUE;
        return outer.resume(null, this);
    }

}
