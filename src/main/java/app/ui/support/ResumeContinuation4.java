/*
 * Holds the continuation state for SubscriptionRepository.fetchCodeRemaining, which gets this
 * object back on each resume and carries on from the saved label.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    Object savedValue;
    final SubscriptionRepository owner;
    int label;
    Object result;

    public ResumeContinuation4(SubscriptionRepository subscriptionRepository, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.owner = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetchCodeRemaining that it is being resumed with
        // this continuation, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCodeRemaining(null, this);
    }
}
