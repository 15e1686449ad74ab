/*
 * Suspension state for FlowTransform.transform. The L$ fields keep locals across suspension and
 * label records where to resume; on resume, invokeSuspend stores the result and calls transform
 * again.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final FlowTransform this$0;

    public SuspendContinuation6(FlowTransform publisherAsFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = publisherAsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that tells transform to
        // resume with this continuation instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transform(null, this);
    }
}
