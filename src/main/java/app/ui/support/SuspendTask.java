/*
 * Provides a ContinuationImpl built from a given continuation and context, whose resumed body
 * hands the incoming result straight back.
 */
package app.ui.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendTask extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result. Any other value is returned unchanged.
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    /**
     * Both arguments go directly to the ContinuationImpl constructor.
     */
    public SuspendTask(Continuation action, CoroutineContext context) {
        super(action, context);
    }
}
