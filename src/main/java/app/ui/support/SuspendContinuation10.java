/*
 * Holds the state of a suspended OuterContinuation.run call across suspensions. On resume it
 * stores the result, sets the sign bit of label, and re-enters run with itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation10 extends ContinuationImpl {
    Object result;
    int label;
    Object savedValue;
    final OuterContinuation outer;
    float savedFloat;

    public SuspendContinuation10(OuterContinuation obj, Continuation au) {
        super(au);
        this.outer = obj;
    }

    @Override
    public final Object invokeSuspend(Object r) {

        this.result = r;
        this.label |= Integer.MIN_VALUE;
        return outer.run(0, this);
    }


}
