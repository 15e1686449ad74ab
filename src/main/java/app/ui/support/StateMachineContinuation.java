/*
 * Continuation for SuspendingProcessor.process: on resumption it stores the incoming value in
 * result and calls process again, passing itself so that process gets back the stored result and
 * label.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StateMachineContinuation extends ContinuationImpl {
    Object result;
    int label;
    final SuspendingProcessor owner;

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Marks the call as a resumption.
        label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }

    public StateMachineContinuation(SuspendingProcessor owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }
}
