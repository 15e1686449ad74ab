/*
 * Coroutine continuation for EmitSource.emit. On resumption it records the result, sets the top
 * bit of label and re-enters emit with itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation5 extends ContinuationImpl {

    Object savedValue;
    int label;
    Object result;
    final /* synthetic */ EmitSource owner;

    public EmitContinuation5(EmitSource emitSource, Continuation3 continuation) {
        super(continuation);
        this.owner = emitSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets emit tell a resumed call from a fresh one; the value argument is null
        // on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
