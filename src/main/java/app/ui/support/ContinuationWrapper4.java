/*
 * Saved state for a suspended RetryController.execute call; resuming stores the delivered result
 * and calls execute again with this same object.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper4 extends ContinuationImpl {
    final RetryController controller;
    Object result;
    int label;
    Object L$0;

    public ContinuationWrapper4(RetryController retryController, Continuation completion) {
        super(completion);
        this.controller = retryController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the usual coroutine marker that this continuation is being
        // resumed rather than newly started.
        this.label |= Integer.MIN_VALUE;
        return this.controller.execute(this);
    }
}
