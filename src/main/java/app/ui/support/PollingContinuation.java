/*
 * Saved frame for a suspended DurationProvider.poll call: invokeSuspend stores the resumed result,
 * sets the label's sign bit so poll resumes rather than restarts, and re-enters poll with 0L and
 * this frame.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollingContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final DurationProvider owner;

    public PollingContinuation(DurationProvider durationProvider, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.owner = durationProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(0L, this);
    }
}
