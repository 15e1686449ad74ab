/*
 * Holds the resume state of FilterFlowCollector's suspending emit. On resumption it saves the
 * result, sets label's sign bit and calls emit again with itself, passing null as the value.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings("SwitchIntDef")
public final class EmitContinuation9 extends ContinuationImpl {

    Object stateFirst;
    Object stateSecond;
    int label;
    Object result;

    final FilterFlowCollector owner;

    public EmitContinuation9(FilterFlowCollector ffc, Continuation c) {
        super(c);
        owner = ffc;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
