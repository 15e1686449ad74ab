/*
 * Holds the suspended state of SuspendingOwner.execute: three saved objects, a label and the last
 * result. invokeSuspend stores the result, sets the label's sign bit, then calls execute again.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class OuterContinuation2 extends ContinuationImpl {
    Object  state0;
    Object  state1;
    Object  state2;
    int     label;
    Object  result;
    final SuspendingOwner outer;

    public OuterContinuation2(SuspendingOwner owner, Continuation continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
