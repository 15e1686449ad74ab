/*
 * Continuation state for a suspended NonNullCollector.emit. On resume it stores the result, sets
 * the sign bit of label and calls emit again with itself, so emit can read label and result to
 * continue.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class EmitContinuation8 extends ContinuationImpl {
    final NonNullCollector outer;
    Object spill0;
    int label;
    Object result;

    public EmitContinuation8(NonNullCollector $outer, Continuation $continuation) {
        super($continuation);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
