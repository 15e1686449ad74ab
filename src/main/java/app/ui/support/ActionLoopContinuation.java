/*
 * Holds the suspended state of FlowCollectors.collect between resumptions: L$0 to L$2 keep locals,
 * label keeps the resume point, and invokeSuspend re-enters collect with this object.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionLoopContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    public ActionLoopContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowCollectors.collect(null, 0L, this);
    }
}
