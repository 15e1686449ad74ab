package app.ui.support;

public final class OuterContinuationTwo extends ContinuationBase {
    Object  state0;
    Object  state1;
    int     label;
    Object  result;
    final SuspendingHandler outer;

    public OuterContinuationTwo(SuspendingHandler handler, ContinuationBase continuation) {
        super(continuation);
        this.outer = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handle(this);
    }
}
