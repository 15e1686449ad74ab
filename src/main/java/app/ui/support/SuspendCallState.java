/*
 * Stores a suspended call's label, a saved object, a flag and the result it resumes with.
 * invokeSuspend records the result, sets the top bit of label, and re-enters
 * Collections2.runSuspend with this state.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    Object L$0;
    boolean Z$0;
    int label;
    Object result;

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Collections2.runSuspend(null, false, null, this);
    }
}
