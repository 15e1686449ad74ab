/*
 * On resume, stores the result, sets label's top bit and calls FlowOwner.invokeFlow again, passing
 * itself as continuation and null for the other arguments.
 */
package app.ui.support;

import app.ui.support.on1;

public final class FlowContinuation extends on1 {
    final FlowOwner this$0;
    int label;
    Object result;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;

    public FlowContinuation(FlowOwner owner, on1 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeFlow(null, null, null, this);
    }
}
