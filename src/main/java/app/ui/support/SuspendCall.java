/*
 * Continuation state for SuspendFunctions.processSuspend, holding two floats and two objects
 * across suspension; invokeSuspend saves the result, sets label's sign bit, and re-enters
 * processSuspend with this continuation.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendCall extends ContinuationImpl {
    float F$0;
    float F$1;
    Object L$0;
    Object L$1;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.processSuspend(null, 0.0f, 0.0f, null, null, null, this);
    }

    public SuspendCall(Continuation continuation) {
        super(continuation);
    }
}
