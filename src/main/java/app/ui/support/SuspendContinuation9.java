/*
 * Keeps the suspended state of SuspendHandler.resumeWork: saved locals, the label and the result.
 * invokeSuspend stores the result, sets the top bit of label and calls resumeWork again with this
 * continuation.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation9 extends ContinuationImpl {
    int savedInt0;
    int savedInt1;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int label;
    Object result;
    final SuspendHandler owner;

    public SuspendContinuation9(SuspendHandler resizeDomain, Continuation continuation) {
        super(continuation);
        this.owner = resizeDomain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHandler.resumeWork(this.owner, null, 0, this);
    }
}
