package app.ui.support;

public final class SuspendStateContinuation extends ContinuationBase {
    final PagerState pagerState;
    float spilledFloat;
    int spilledInt;
    Object spilledRef0;
    Object spilledRef1;
    int label;
    Object result;

    public SuspendStateContinuation(PagerState pagerState, ContinuationBase completion) {
        super(completion);
        this.pagerState = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label, so scrollToPage treats this call as a resumption of this
        // continuation, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.pagerState.scrollToPage(0, null, this);
    }
}
