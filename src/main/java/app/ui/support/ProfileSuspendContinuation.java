/*
 * Holds the resume state of a suspended collect call on CollectingFlow. On resumption it stores
 * the resumed value, marks the label and calls collect again with itself as the continuation.
 */
package app.ui.support;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSuspendContinuation extends ContinuationImpl {
    final CollectingFlow collectingFlow;
    int label;
    Object result;

    public ProfileSuspendContinuation(CollectingFlow collectingFlow, Continuation continuation) {
        super(continuation);
        this.collectingFlow = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for marking a resumed
        // continuation; the lower bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return this.collectingFlow.collect(null, this);
    }
}
