/*
 * Resume frame for FlowCollectors.execute. It saves the resumed value, sets the top bit of label,
 * and calls execute again with null, zero, null and this frame.
 */
package app.ui.support;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation14 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public SuspendContinuation14(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowCollectors.execute(null, 0L, null, this);
    }
}
