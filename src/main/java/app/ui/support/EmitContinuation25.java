/*
 * Saved frame for a suspended RemapFlowCollector.emit call: invokeSuspend stores the resumed
 * result, sets the label's sign bit so emit resumes instead of starting over, and re-enters emit
 * with this frame.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation25 extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final RemapFlowCollector owner;

    public EmitContinuation25(RemapFlowCollector remapFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = remapFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
