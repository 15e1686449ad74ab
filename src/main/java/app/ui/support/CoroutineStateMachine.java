/*
 * Continuation that holds the suspended state of FlowFetcher.fetch: two saved values, a resume
 * label and the last result.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
    Object savedFirst;
    Object savedSecond;
    int label;

    Object result;

    public CoroutineStateMachine(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the top bit of label is set before fetch is entered again with
        // null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return FlowFetcher.fetch(null, null, this);
    }
}
