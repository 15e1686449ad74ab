/*
 * Stores the state of a suspended DensityDelegate.resetFlags call: L$0 keeps one value across the
 * suspension, and invokeSuspend saves the result and calls resetFlags again.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendedRunContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final DensityDelegate this$0;

    public SuspendedRunContinuation(DensityDelegate densityDelegate, Continuation continuation) {
        super(continuation);
        this.this$0 = densityDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the step number in the low bits of label stays readable.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetFlags(this);
    }
}
