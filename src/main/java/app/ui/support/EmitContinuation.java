/*
 * Continuation for FlowEmitter.emit: on resumption it stores the result, sets the high bit of
 * label, and calls emit again with a null value and itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final FlowEmitter this$0;

    public EmitContinuation(FlowEmitter stateFlowEmitter, Continuation3 completion) {
        super(completion);
        this.this$0 = stateFlowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
