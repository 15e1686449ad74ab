/*
 * Continuation for Clock.await that keeps a resume label and the last result; on resume it stores
 * the result, sets the sign bit of label and calls await again with itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendRestartLong extends ContinuationImpl {
    int label;
    Object result;
    final Clock outer;

    public SuspendRestartLong(Clock clock, Continuation continuationBase) {
        super(continuationBase);
        this.outer = clock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering await with 0 and this continuation.
        return this.outer.await(0L, this);
    }
}
