/*
 * Coroutine continuation for Emitter.emit: on resume it stores the result, sets the sign bit of
 * label so emit can tell a resumption from a fresh call, and re-enters emit with itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class EmitContinuation18 extends ContinuationImpl {
    public EmitContinuation18(Emitter emitter, Continuation create) {
        super(create);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.emit(null, this);
    }

    Object result;
    int label;
    Object spilledValue;
    final Emitter owner;
}
