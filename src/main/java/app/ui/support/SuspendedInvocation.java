/*
 * Continuation state for a suspending call to FlowScope.tryRunScroll. On resume it stores the
 * result, sets the sign bit of label, and re-enters tryRunScroll with 0L, null and itself as the
 * continuation.
 */
package app.ui.support;



import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendedInvocation extends ContinuationImpl {
    int label;
    Object result;
    final FlowScope this$0;

    public SuspendedInvocation(FlowScope scrollScope, Continuation continuation) {
        super(continuation);
        this.this$0 = scrollScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tryRunScroll(0L, null, this);
    }
}
