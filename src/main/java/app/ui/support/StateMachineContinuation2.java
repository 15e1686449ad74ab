/*
 * Continuation for a suspending execute call on LiteHolder. On resume it stores the result, marks
 * the label and re-enters execute with itself, so the call continues from its saved label.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class StateMachineContinuation2 extends ContinuationImpl {
    int label;
    final LiteHolder holder;
    Object result;

    public StateMachineContinuation2(LiteHolder liteHolder, Continuation continuationBase) {
        super(continuationBase);
        this.holder = liteHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the resumed call that it runs from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.holder.execute(this);
    }
}
