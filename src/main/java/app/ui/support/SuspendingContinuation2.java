/*
 * Continuation for SuspendingHost.process, which keeps the resumed result and calls process again
 * with itself as the continuation.
 */
package app.ui.support;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    int label;
    Object result;
    final SuspendingHost this$0;

    public SuspendingContinuation2(final SuspendingHost outer, final Continuation s) {
        super(s);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so process can tell it apart from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
