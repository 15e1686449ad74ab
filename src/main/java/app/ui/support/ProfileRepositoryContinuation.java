/*
 * Continuation state for a suspending ProfileRepository.process call. The three state slots and
 * the label keep progress across suspensions.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ProfileRepositoryContinuation extends ContinuationImpl {
    final ProfileRepository repository;
    Object stateA;
    Object stateB;
    Object stateC;
    int label;
    Object result;

    public ProfileRepositoryContinuation(ProfileRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-entering process with this same object lets it see the flagged label and continue
        // from the saved step instead of starting again.
        return this.repository.process(null, this);
    }
}
