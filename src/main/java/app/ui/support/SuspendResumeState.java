package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A continuation for SuspendMachine. On resumption it stores the result and re-enters
 * SuspendMachine.execute with itself as the continuation, passing null and 0.0f for the remaining
 * arguments.
 */
public final class SuspendResumeState extends ContinuationImpl {

    int label;

    Object result;

    final SuspendMachine machine;

    public SuspendResumeState(SuspendMachine suspendMachine, Continuation continuationImpl) {
        super(continuationImpl);
        this.machine = suspendMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of label while keeping its other bits, before execution is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return SuspendMachine.execute(this.machine, null, 0.0f, 0.0f, null, this);
    }
}
