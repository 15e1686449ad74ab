/*
 * Saves Emitter.emit's locals and label between suspensions so emit can be re-entered with this
 * continuation when it resumes.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final Emitter this$0;

    public EmitContinuation6(Emitter owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Per the Kotlin coroutine convention, the sign bit marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
