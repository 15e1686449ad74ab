/*
 * Continuation for owner.suspendRun. Resuming stores the result, sets the top bit of label, and
 * re-enters suspendRun with null arguments and itself.
 */
package app.ui.support;

public final class FlowContinuation extends ContinuationBase {
    Object result;
    int label;
    Object savedObject;
    final FlowOwner owner;

    public FlowContinuation(FlowOwner flowOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.suspendRun(null, null, this);
    }
}
