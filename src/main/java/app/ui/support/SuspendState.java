/*
 * Carries two saved objects, a label and a result for UiHelpers.firstOrDefault; invokeSuspend
 * stores the result, sets label's sign bit and re-enters firstOrDefault with this object.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return UiHelpers.firstOrDefault(null, null, this);
    }

    public SuspendState(Continuation completion) {
        super(completion);
    }
}
