/*
 * Coroutine continuation that stores the resumed result and re-enters the adapter's emit, passing
 * itself back in.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation13 extends ContinuationImpl {
    int label;
    Object result;
    final FlowCollectorAdapter adapter;

    public EmitContinuation13(FlowCollectorAdapter adapter, Continuation completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Setting the sign bit of label lets emit tell that it is being resumed rather than called
        // fresh.
        this.label = i | Integer.MIN_VALUE;
        return this.adapter.emit(null, this);
    }
}
