/*
 * Continuation state for FlowFetcher.fetch. invokeSuspend stores the resumed result, sets the sign
 * bit of label, and calls fetch again with this continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaState extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowFetcher.fetch(null, null, this);
    }

    public SuspendLambdaState(Continuation continuation2) {
        super(continuation2);
    }
}
