package app.ui.support;

public final class InvokeSuspendContinuation extends ContinuationBase {
    int label;
    Object result;
    final SuspendFunctionOwner owner;
    Object spilledValue;

    public InvokeSuspendContinuation(SuspendFunctionOwner suspendFunctionOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendFunctionOwner;
    }

    @Override // app.ui.support.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored before the sign bit of label is set. Then sendEvent is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendEvent(null, this);
    }
}
