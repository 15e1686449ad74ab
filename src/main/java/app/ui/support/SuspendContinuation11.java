package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Continuation state for a suspending awaitCompositionState call on SeekableTransitionState,
 * holding the result, a state label and two saved arguments across suspension.
 */
public final class SuspendContinuation11 extends ContinuationImpl {
    Object result;
    int label;
    Object savedArg0;
    Object savedArg1;
    final SeekableTransitionState owner;

    public SuspendContinuation11(SeekableTransitionState seekableTransitionState, Continuation continuationBase) {
        super(continuationBase);
        this.owner = seekableTransitionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine convention for marking a resumed
        // call before re-entering awaitCompositionState.
        this.label |= Integer.MIN_VALUE;
        return SeekableTransitionState.awaitCompositionState(this.owner, this);
    }
}
