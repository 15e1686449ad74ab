/*
 * Holds the suspended state of PagerController.animateTo between resumptions: spilled locals, the
 * last result and the resume label.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation5 extends ContinuationImpl {
    final PagerController this$0;
    Object spilledValue1;
    Object spilledValue0;
    Object result;
    int label;

    public SuspendContinuation5(PagerController pagerState, Continuation continuation) {
        super(continuation);
        this.this$0 = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells animateTo to resume from this continuation's saved state rather than
        // start over.
        this.label |= 0x80000000;
        return this.this$0.animateTo(null, null, 0, 0.0f, this);
    }
}
