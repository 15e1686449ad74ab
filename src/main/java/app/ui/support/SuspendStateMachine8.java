/*
 * Continuation used by a suspending call in SuspendScheduler, which keeps the last result and the
 * resume label between suspensions.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine8 extends ContinuationImpl {
    Object result;
    int label;
    final SuspendScheduler scheduler;

    public SuspendStateMachine8(final SuspendScheduler scheduler, final Continuation continuation) {
        super(continuation);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        result = $result;
        // Setting the sign bit follows the Kotlin coroutine convention of marking the label so
        // that execute treats this call as a resumption and not as a new call.
        label |= Integer.MIN_VALUE;
        return SuspendScheduler.execute(scheduler, this);
    }
}
