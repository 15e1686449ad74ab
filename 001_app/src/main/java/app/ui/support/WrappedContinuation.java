package app.ui.support;

public final class WrappedContinuation extends ContinuationBase {
    final ScopedRunner outer;
    Object result;
    int label;
    Object spill0;
    Object spill1;

    public WrappedContinuation(ScopedRunner scopedRunner, ContinuationBase parent) {
        super(parent);
        this.outer = scopedRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, keeping the lower bits, then runs again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(this);
    }
}
