/*
 * Suspension state for ForwardingCollector.emit. It stores one saved object, the resume result and
 * the label, and on resumption it calls emit again with a null value and itself as the
 * continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation22 extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ForwardingCollector this$0;

    public EmitContinuation22(ForwardingCollector collector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
