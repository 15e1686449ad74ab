package app.ui.support;

public final class EmitContinuation8 extends ContinuationBase {
    final NonNullCollector outer;
    Object spill0;
    int label;
    Object result;

    public EmitContinuation8(NonNullCollector $outer, Continuation2 $continuation) {
        super($continuation);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this call as a resumption of this frame before emit
        // is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
