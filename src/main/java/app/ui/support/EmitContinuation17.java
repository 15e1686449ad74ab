/*
 * Continuation for outer.emit: on resume it stores the result, sets the top bit of label, and
 * calls emit again with a null first argument and itself, returning what emit returns.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class EmitContinuation17 extends ContinuationImpl {
    Object savedLocal;
    int label;
    Object result;
    final ky7 outer;

    public EmitContinuation17(ky7 ky7Var, Continuation continuation2) {
        super(continuation2);
        this.outer = ky7Var;
    }

    @Override // app.ui.support.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
