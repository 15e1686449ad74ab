package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation3 extends ContinuationImpl {
    Object result;
    int label;

    public ResumableContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters runSuspended with this continuation and its stored result; the caller is
        // given whatever runSuspended returns.
        return BuildersKt.runSuspended(this);
    }
}
