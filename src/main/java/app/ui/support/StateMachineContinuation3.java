package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation object for SuspendingTask. When resumed, it stores the result, marks the label and
 * re-enters owner.execute with itself; savedArg keeps a value across suspension.
 */
public final class StateMachineContinuation3 extends ContinuationImpl {
    final SuspendingTask owner;
    Object result;
    int label;
    Object savedArg;

    public StateMachineContinuation3(SuspendingTask suspendingTask, Continuation continuation) {
        super(continuation);
        this.owner = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.label;
        this.result = result;
        // OR-ing in the sign bit keeps the low bits, so label 1 becomes 0x80000001 (-2147483647).
        this.label = i | Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
