/*
 * Suspension state for CollectingFlow.collect. It stores one saved object, the resume result and
 * the label, and on resumption it re-enters collect with a null collector and itself as the
 * continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitCollectContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final CollectingFlow this$0;

    public EmitCollectContinuation(CollectingFlow flow, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
