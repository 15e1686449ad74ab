/*
 * Continuation for the counter's suspending emit: it keeps the resumed result, sets the sign bit
 * of label to flag a resumption, then re-enters emit with itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation15 extends ContinuationImpl {
    /* synthetic */ Object result;
    int label;
    Object spilled;
    final /* synthetic */ DisabledAppCounter counter;

    public EmitContinuation15(DisabledAppCounter counter, Continuation continuation3) {
        super(continuation3);
        this.counter = counter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return counter.emit(null, this);
    }
}
