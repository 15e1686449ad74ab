/*
 * Saved coroutine state for ConvertingCollector.emit: resuming records the result, marks label
 * with its sign bit so that emit can recognise a resumption, and calls emit again with this
 * continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl
{
    Object L$0;
    int label;
    Object result;
    final ConvertingCollector this$0;
    
    public FlowEmitContinuation(final ConvertingCollector this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
