/*
 * Suspension frame for ScopedRunner.run. It stores the resumed result, marks the resume by setting
 * the sign bit of label, re-enters run with itself, and returns whatever run returns.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class WrappedContinuation extends ContinuationImpl {
    final ScopedRunner outer;
    Object result;
    int label;
    Object spill0;
    Object spill1;

    public WrappedContinuation(ScopedRunner scopedRunner, Continuation parent) {
        super(parent);
        this.outer = scopedRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(this);
    }
}
