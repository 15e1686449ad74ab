/*
 * Suspension frame for FlowCollectors.sample. The spill fields keep its locals across a
 * suspension, and resuming re-enters sample with this frame.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class TimedContinuation extends ContinuationImpl {
    Object spill0;
    Object spill1;
    int label;
    Object result;

    public TimedContinuation(Continuation parent) {
        super(parent);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells sample that this frame is being resumed rather than passed in fresh.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = FlowCollectors.sample(null, 0L, this);
        return obj2;
    }
}
