/*
 * Continuation frame for FlowCollector2.emit. On resume it stores the result, sets the sign bit of
 * label to mark it as a resumed frame, and re-enters emit with itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation10 extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final FlowCollector2 this$0;

    public EmitContinuation10(final FlowCollector2 owner, Continuation cont) {
        super(cont);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
