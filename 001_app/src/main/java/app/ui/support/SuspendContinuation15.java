package app.ui.support;

public final class SuspendContinuation15 extends ContinuationBase {
    final SyncController outer;
    int label;
    Object L$0;
    Object result;

    public SuspendContinuation15(SyncController outer, ContinuationBase continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call to getAppInfo as a resume that reuses this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return outer.getAppInfo(null, this);
    }
}
