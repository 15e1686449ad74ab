/*
 * Continuation for a suspending call that scrolls the pager to page 0. The spilled fields hold
 * locals across suspension.
 */
package app.ui.support;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.pager.PagerState;
public final class SuspendStateContinuation extends ContinuationImpl {
    final PagerState pagerState;
    float spilledFloat;
    int spilledInt;
    Object spilledRef0;
    Object spilledRef1;
    int label;
    Object result;

    public SuspendStateContinuation(PagerState pagerState, Continuation completion) {
        super(completion);
        this.pagerState = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming stores the result and sets the sign bit of label, then re-enters scrollToPage
        // with page 0, offset 0 and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.pagerState.scrollToPage(0, 0.0f, this);
    }
}
