/*
 * A continuation frame for a suspending call. On resume it stores the result, sets the sign bit of
 * label to mark the call as resumed, and re-enters invokeWithFinallyHandler with itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine5 extends ContinuationImpl {
    Object collected;
    int label;
    Object result;

    public SuspendStateMachine5(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtilsKt.invokeWithFinallyHandler(null, null, null, this);
    }
}
