package app.ui.support;

public final class ResumeContinuation3 extends ContinuationImpl2 {

    Object L$0;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then re-enters fetch with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return FlowFetcher.fetch(null, this);
    }

    public ResumeContinuation3(final Continuation2 continuation) {
        super(continuation);
    }
}
