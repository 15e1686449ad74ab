/*
 * Continuation state for a suspending Clock.await call. Each resume stores the result, flags the
 * label and calls await again.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class RetryContinuation2 extends ContinuationImpl {
    final Clock clock;
    int label;
    Object result;

    public RetryContinuation2(Clock clock, Continuation continuation) {
        super(continuation);
        this.clock = clock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passes this same continuation back so that await can continue from the saved label.
        return this.clock.await(0, 0, this);
    }
}
