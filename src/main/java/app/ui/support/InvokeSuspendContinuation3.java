/*
 * Continuation that records suspension state in spill slots and a label and re-enters the owning
 * SuspendOwner's execute with itself once a result arrives.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class InvokeSuspendContinuation3 extends ContinuationImpl {
    Object spill0;
    Object spill1;
    int label;
    Object result;
    final SuspendOwner outer;

    public InvokeSuspendContinuation3(SuspendOwner suspendOwner, Continuation continuationBase) {
        super(continuationBase);
        this.outer = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before execute is called again, while the lower bits keep
        // the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
