/*
 * Continuation frame for StateHolder11.suspendImpl that keeps saved locals, the label and the last
 * result between suspensions. invokeSuspend records the result, sets the highest bit of label, and
 * re-enters suspendImpl with null and 0 for the other arguments.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    Object savedState0;
    Object savedState1;
    Object savedState2;
    Object savedState3;
    Object savedState4;
    int label;
    Object result;
    final StateHolder11 outer;

    public SuspendContinuation3(StateHolder11 stateHolder11, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.outer = stateHolder11;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateHolder11.suspendImpl(this.outer, null, 0, this);
    }
}
