/*
 * Suspension state for ScrollFlingController.fling. It stores one float, three objects, the label
 * and the resume result. On resumption it calls fling again with null and zero arguments and
 * itself as the continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollFlingContinuation extends ContinuationImpl {
    float F$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final ScrollFlingController this$0;

    public ScrollFlingContinuation(ScrollFlingController controller, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScrollFlingController.fling(this.this$0, null, null, 0.0f, 0.0f, this);
    }
}
