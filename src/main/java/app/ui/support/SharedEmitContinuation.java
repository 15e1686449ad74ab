/*
 * Holds the suspended state of TaskRemoveFreezeFlow.emit so that the call can resume. On
 * resumption, invokeSuspend records the result and re-enters emit with a null value, passing
 * itself as the continuation that carries label, result and savedValue.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {
    int label;
    Object result;
    final TaskRemoveFreezeFlow owner;
    Object savedValue;

    public SharedEmitContinuation(TaskRemoveFreezeFlow taskRemoveFreezeFlow, Continuation continuation) {
        super(continuation);
        this.owner = taskRemoveFreezeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so emit reuses this continuation's state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
