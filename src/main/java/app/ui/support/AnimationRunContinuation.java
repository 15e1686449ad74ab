/*
 * Continuation for AnimationRunner.run that keeps a saved local, a step label and the resumed
 * result; invokeSuspend stores the result, sets the sign bit of label and calls run again with
 * itself as the continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationRunContinuation extends ContinuationImpl {
    Object savedLocal;
    int label;
    Object result;
    final AnimationRunner outer;

    public AnimationRunContinuation(AnimationRunner animationRunner, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.outer = animationRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(null, 0.0f, null, this);
    }
}
