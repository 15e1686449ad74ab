/*
 * Holds the resume point and resumed value for AnimatedSize.animateToCurrentState, and on
 * resumption calls that method again with itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResume extends ContinuationImpl {
    int label;
    Object result;
    final AnimatedSize this$0;

    public SuspendResume(AnimatedSize animatedSize, Continuation continuation) {
        super(continuation);
        this.this$0 = animatedSize;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before the call below so the value is in place when animateToCurrentState runs
        // again.
        this.result = obj;
        // Sets the top bit of label, then re-enters animateToCurrentState with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animateToCurrentState(this);
    }
}
