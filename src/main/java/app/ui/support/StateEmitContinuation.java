/*
 * Suspension state for the owner's emit call: on resume it stores the result, marks label and
 * calls emit again with itself so emit can continue from the saved state.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    int label;
    Object result;
    final InvertedBooleanSettingFlow owner;
    Object savedValue;

    public StateEmitContinuation(InvertedBooleanSettingFlow configChangeController, Continuation continuation) {
        super(continuation);
        this.owner = configChangeController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that it is being resumed instead of being called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
