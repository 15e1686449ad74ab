/*
 * Continuation frame for CoroutineUtils.performSuspending; on resumption it stores the delivered
 * result and calls that method again with itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingContinuation extends ContinuationImpl {
    Object first;
    Object second;
    int label;
    Object result;

    public SuspendingContinuation(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before the call is re-entered so that the resumed call can read the value
        // delivered to this frame.
        result = obj;
        // Flag the label so the callee resumes this frame.
        label |= Integer.MIN_VALUE;
        return CoroutineUtils.performSuspending(null, null, this);
    }
}
