package app.ui.support;

public final class RetryContinuation2 extends ContinuationBase {
    final Clock clock;
    int label;
    Object result;

    public RetryContinuation2(Clock clock, ContinuationBase continuation) {
        super(continuation);
        this.clock = clock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passes this continuation, so await can resume from the saved label and result.
        return this.clock.await(0, 0, this);
    }
}
