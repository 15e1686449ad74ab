/*
 * Continuation for a suspending getAppInfo call on SyncController. Resuming stores the result,
 * sets the sign bit of label, and calls getAppInfo again with this continuation so it can resume
 * from its saved state.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation15 extends ContinuationImpl {
    final SyncController outer;
    int label;
    Object L$0;
    Object result;

    public SuspendContinuation15(SyncController outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.getAppInfo(null, this);
    }
}
