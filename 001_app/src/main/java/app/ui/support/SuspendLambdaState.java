package app.ui.support;

public final class SuspendLambdaState extends ContinuationImpl2 {
    Object L$0;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetch that it is resuming from this state, not
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return FlowFetcher.fetch(null, null, this);
    }

    public SuspendLambdaState(Continuation2 continuation2) {
        super(continuation2);
    }
}
