/*
 * Carries the suspended state of FirstStepContinuation.emit: the L$ fields and label keep saved
 * values between resumes, and invokeSuspend stores the resumed result, flags label and re-enters
 * emit with a null value and itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation23 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final FirstStepContinuation this$0;

    public EmitContinuation23(FirstStepContinuation flowCollector2, Continuation $completion2) {
        super($completion2);
        this.this$0 = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
