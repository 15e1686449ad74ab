/*
 * Suspension state for RetryingCollector.collect: the I$, J$ and L$ fields keep locals saved
 * across a suspend and label holds the resume point. Each resumption stores the result and calls
 * collect again with this continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    int I$0;
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    final RetryingCollector this$0;

    public SuspendCallContinuation2(RetryingCollector retryingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = retryingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
