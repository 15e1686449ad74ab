/*
 * Holds the suspended state of TransformCollector.emit. On resumption it stores the result, sets
 * label's sign bit to mark the resume, and calls emit again with this continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation16 extends ContinuationImpl {
    Object L$0;

    Object L$1;
    final TransformCollector this$0;
    int label;
    Object result;

    public EmitContinuation16(TransformCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
