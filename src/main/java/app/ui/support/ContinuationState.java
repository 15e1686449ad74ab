package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for TextDelegate.collectWithCancellation. It stores the resumed result and a
 * label holding the suspension point.
 */
public final class ContinuationState extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this frame as a resumed call, distinct from a fresh call with
        // a new continuation.
        this.label |= Integer.MIN_VALUE;
        return TextDelegate.collectWithCancellation(null, null, this);
    }
}
