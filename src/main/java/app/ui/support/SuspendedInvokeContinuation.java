/*
 * Stores the state of a suspended ItemRegistry.addItem call: the L$ fields keep values across the
 * suspension, and invokeSuspend saves the result and calls addItem again.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendedInvokeContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final ItemRegistry this$0;

    public SuspendedInvokeContinuation(ItemRegistry itemRegistry, Continuation continuation) {
        super(continuation);
        this.this$0 = itemRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the step number in the low bits
        // survives for addItem to read.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addItem(null, this);
    }
}
