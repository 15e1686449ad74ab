package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the label, result and two saved states for a resumable suspend call.
 */
public final class SuspendStateMachine extends ContinuationImpl {
    int label;
    Object result;
    Object state0;
    Object state1;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters FabCallback.dispatch
        // with this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return FabCallback.dispatch(null, this);
    }
}
