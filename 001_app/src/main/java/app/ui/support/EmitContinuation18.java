package app.ui.support;

public final class EmitContinuation18 extends ContinuationBase {
    public EmitContinuation18(Emitter emitter, Continuation2 create) {
        super(create);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label (Integer.MIN_VALUE), keeping the lower bits, then re-enters
        // emit with this continuation.
        this.label |= -2147483648;
        return this.owner.emit(null, this);
    }

    Object result;
    int label;
    Object spilledValue;
    final Emitter owner;
}
