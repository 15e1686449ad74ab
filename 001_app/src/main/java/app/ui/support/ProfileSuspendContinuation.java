package app.ui.support;

public final class ProfileSuspendContinuation extends ContinuationImpl2 {
    final CollectingFlow collectingFlow;
    int label;
    Object result;

    public ProfileSuspendContinuation(CollectingFlow collectingFlow, Continuation2 continuation) {
        super(continuation);
        this.collectingFlow = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering collect with a null collector. collect
        // reads label and result to continue from where it suspended.
        this.label |= Integer.MIN_VALUE;
        this.collectingFlow.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
