/*
 * Continuation state for the static ViewModelOwner2.load call. Two state slots and the label carry
 * progress across suspensions.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ViewModelOwnerContinuation extends ContinuationImpl {
    final ViewModelOwner2 repository;
    Object stateA;
    Object stateB;
    int label;
    Object result;

    public ViewModelOwnerContinuation(ViewModelOwner2 viewModelOwner, Continuation continuation) {
        super(continuation);
        this.repository = viewModelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        // Each resume stores the result and calls load again with the saved owner and this object,
        // so it continues from the saved label.
        return ViewModelOwner2.load(this.repository, this);
    }
}
