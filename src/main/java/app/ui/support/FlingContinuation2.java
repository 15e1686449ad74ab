/*
 * Holds the suspended state of runScrollBlock on a ScrollDensityScope. label and L$0 record where
 * that call stopped. When resumed, invokeSuspend stores the result and re-enters runScrollBlock
 * with this continuation.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class FlingContinuation2 extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ScrollDensityScope scope;

    public FlingContinuation2(ScrollDensityScope scrollDensityScope, Continuation continuationBase) {
            super(continuationBase);
            this.scope = scrollDensityScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit flags that the call resumes from this continuation
        this.label |= 0x80000000;
        return this.scope.runScrollBlock(0L, null, this);
    }
}
