/*
 * Resumes a suspended RippleNode.handleCancelInteraction call: it stores the result, sets the sign
 * bit of label to mark a resumption, and re-enters that method passing itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SourceContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final RippleNode this$0;

    public SourceContinuation(RippleNode ripple, Continuation completion) {
        super(completion);
        this.this$0 = ripple;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RippleNode.handleCancelInteraction(this.this$0, this);
    }
}
