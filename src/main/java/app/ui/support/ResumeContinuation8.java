/*
 * Holds the state of a suspended StateRepository.loadState call. The saved fields keep values
 * across suspension, and the label records the resume point. invokeSuspend stores the result and
 * calls loadState again with this object.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResumeContinuation8 extends ContinuationImpl {
    Object saved0;
    Object saved1;
    Object saved2;
    Object saved3;
    int label;
    Object result;
    final StateRepository owner;

    public ResumeContinuation8(StateRepository stateRepository, Continuation continuationBase) {
        super(continuationBase);
        this.owner = stateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the object as resumed while the low bits keep the label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadState(this);
    }
}
