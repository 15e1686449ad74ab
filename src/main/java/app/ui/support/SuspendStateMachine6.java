/*
 * Continuation object for provider.acquireThanosLite: invokeSuspend stores the resumed result,
 * sets the sign bit of label while keeping its lower bits, and calls acquireThanosLite again with
 * this same object, so label, savedValue and result carry over between calls.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine6 extends ContinuationImpl {
    Object savedValue;
    int label;
    Object result;
    final ThanosLiteProvider provider;

    public SuspendStateMachine6(ThanosLiteProvider provider, Continuation completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.acquireThanosLite(this);
    }
}
