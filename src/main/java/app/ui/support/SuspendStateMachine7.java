/*
 * Continuation that keeps a suspend call's spilled locals, label and result between resumptions of
 * the owner's handle method.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendStateMachine7 extends ContinuationImpl {
    Object spilled0;
    Object spilled1;
    Object spilled2;
    int label;

    Object result;
    final StateOwner owner;

    public SuspendStateMachine7(StateOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call to handle as a resumption carrying a
        // result, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
