package app.ui.support;

public final class EmitContinuation16 extends ContinuationImpl2 {
    Object L$0;

    Object L$1;
    final TransformCollector this$0;
    int label;
    Object result;

    public EmitContinuation16(TransformCollector collector, Continuation2 continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The high bit of label is set before emit is re-entered with this continuation as its
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
