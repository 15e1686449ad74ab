package app.ui.support;

public final class EmitContinuation17 extends ContinuationBase {
    Object savedLocal;
    int label;
    Object result;
    final ky7 outer;

    public EmitContinuation17(ky7 ky7Var, Continuation2 continuation2) {
        super(continuation2);
        this.outer = ky7Var;
    }

    @Override // app.ui.support.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters emit with a null value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
