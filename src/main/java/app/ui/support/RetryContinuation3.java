/*
 * Continuation state for SwipeState2.animateToAnchor: savedParam, label and result keep the
 * suspended call's progress, and invokeSuspend re-enters animateToAnchor with this object when
 * resumed.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation3 extends ContinuationImpl {
    Object savedParam;
    int label;
    Object result;
    final SwipeState2 owner;

    public RetryContinuation3(SwipeState2 swipeState2, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.owner = swipeState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because the resumed call restores its state from this
        // continuation.
        return owner.animateToAnchor(null, null, null, this);
    }
}
