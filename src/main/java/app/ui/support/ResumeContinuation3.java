/*
 * State for resuming a suspended fetch. invokeSuspend stores the result, sets the label's top bit
 * to mark a resumption, and re-enters fetch with this continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {

    Object L$0;
    Object result;
    int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowFetcher.fetch(null, this);
    }

    public ResumeContinuation3(final Continuation continuation) {
        super(continuation);
    }
}
