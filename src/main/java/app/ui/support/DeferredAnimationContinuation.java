/*
 * Holds the coroutine state for DeferredAnimation.runDeferred. When resumed, it saves the incoming
 * result, sets the sign bit of label to mark a resumption, and re-enters runDeferred with itself,
 * so that the function continues from its saved label and fields.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeferredAnimationContinuation extends ContinuationImpl {
    Object savedFirst;
    Object savedSecond;
    int label;
    Object result;
    final DeferredAnimation outer;

    public DeferredAnimationContinuation(DeferredAnimation outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.outer.runDeferred(null, null, 0, 0.0f, false, this);
    }
}
