/*
 * Holds resume state for ListContainer.runSuspending: the L$ fields keep saved locals, label
 * records where to resume, and result receives the value passed on resumption.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    public ContinuationState2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters runSuspending with null and zero arguments; the saved state travels in this
        // object and its top label bit.
        return ListContainer.runSuspending(null, 0.0f, null, null, this);
    }
}
