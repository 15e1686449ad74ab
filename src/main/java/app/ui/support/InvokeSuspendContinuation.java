/*
 * Continuation object for owner.sendEvent. It keeps the resumed value and the numeric label
 * between resumptions, along with a spare slot for a saved value, and re-enters sendEvent with
 * itself each time it resumes.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class InvokeSuspendContinuation extends ContinuationImpl {
    int label;
    Object result;
    final SuspendFunctionOwner owner;
    Object spilledValue;

    public InvokeSuspendContinuation(SuspendFunctionOwner suspendFunctionOwner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = suspendFunctionOwner;
    }

    @Override // app.ui.support.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label that
        // sendEvent stored are kept. sendEvent is then re-entered with a null first argument and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendEvent(null, this);
    }
}
