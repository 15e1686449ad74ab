package app.ui.support;

public final class SuspendTask extends ContinuationImpl2 {
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result. Any other value is returned unchanged.
        ResultUtils.throwOnFailure(obj);
        return obj;
    }

    public SuspendTask(Continuation2 action, TaskContext context) {
        super(action, context);
    }
}
