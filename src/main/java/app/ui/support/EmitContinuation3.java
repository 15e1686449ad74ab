/*
 * Suspension state for ForwardingFlowCollector.emit that holds the resumed result, a label and one
 * saved local. On resumption it marks the label's sign bit and calls emit again, passing itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation3 extends ContinuationImpl {
    Object result;
    int label;
    Object savedLocal;
    final ForwardingFlowCollector parent;

    public EmitContinuation3(ForwardingFlowCollector forwardingFlowCollector, kotlin.coroutines.Continuation continuation3) {
        super(continuation3);
        this.parent = forwardingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.emit(null, this);
    }
}
