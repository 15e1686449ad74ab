/*
 * Continuation for EmittingCollector.emit that holds spilled locals, the resume label and the
 * result. On resume it stores the result, sets the label's top bit and calls emit again with
 * itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation19 extends ContinuationImpl {
    Object spill0;
    Object spill1;
    Object spill2;
    int label;
    Object result;
    final EmittingCollector outer;

    public EmitContinuation19(EmittingCollector collector, Continuation continuation2) {
        super(continuation2);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.outer.emit(null, this);
    }

}
