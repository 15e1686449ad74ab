/*
 * Holds the state for resuming its outer sampler's onPostFling call. It stores the resumed result
 * and a saved long, then calls onPostFling again with itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    long savedLong;
    final NestedScrollFlingSampler outer;
    int label;
    Object result;

    public ResumableContinuation2(NestedScrollFlingSampler nestedScrollFlingSampler, Continuation completion) {
        super(completion);
        this.outer = nestedScrollFlingSampler;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.onPostFling(0L, 0L, this);
    }
}
