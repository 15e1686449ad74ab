package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class OwnerContinuation extends ContinuationImpl {
    Object result;
    int label;
    final CoroutineOwner owner;
    Object L$0;
    Object L$1;

    public OwnerContinuation(CoroutineOwner coroutineOwner, Continuation baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = coroutineOwner;
    }

    // Marks the call as resumed and re-enters the owner's state machine.
    @Override // app.core.util.internal.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming, so runSuspending reuses it instead of
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return CoroutineOwner.runSuspending(this.owner, this);
    }
}
