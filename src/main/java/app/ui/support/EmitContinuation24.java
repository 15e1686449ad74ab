/*
 * Suspension frame for WorkDatabaseFlowCollector.emit. On resume it stores the result, sets the
 * sign bit of label (the coroutine convention's marker for a resumed call) and calls emit again
 * with itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation24 extends ContinuationImpl {
    Object spilled;
    final WorkDatabaseFlowCollector collector;
    int label;
    Object result;

    public EmitContinuation24(WorkDatabaseFlowCollector workDatabaseFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = workDatabaseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
