/*
 * Holds the suspended state of SuspendingHandler.handle: two saved objects, a label and the last
 * result. invokeSuspend stores the result, sets the label's sign bit, then calls handle again.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class OuterContinuationTwo extends ContinuationImpl {
    Object  state0;
    Object  state1;
    int     label;
    Object  result;
    final SuspendingHandler outer;

    public OuterContinuationTwo(SuspendingHandler handler, Continuation continuation) {
        super(continuation);
        this.outer = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handle(this);
    }
}
