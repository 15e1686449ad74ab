/*
 * Resumes a suspended FlowTransform2.collect call: it stores the result, sets the sign bit of
 * label to mark a resumption, and re-enters collect passing itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class HostContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final FlowTransform2 this$0;

    public HostContinuation(FlowTransform2 owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
