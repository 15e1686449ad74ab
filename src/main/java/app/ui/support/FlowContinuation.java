/*
 * Saved state for a suspended ConfigFactory.execute call. Each invokeSuspend resumes it with the
 * result.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class FlowContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    int I$2;
    Object L$0;
    int label;
    Object result;

    public FlowContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flagged label tells execute that it is resuming with this object's saved fields.
        this.label |= 0x80000000;
        return ConfigFactory.execute(null, this);
    }
}
