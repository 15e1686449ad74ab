/*
 * Continuation state for the owner's execute suspend function, holding the resumed result, a label
 * and three saved locals.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    Object result;
    int label;
    Object local0;
    Object local1;
    Object local2;

    final OuterContinuation3 owner;

    public ContinuationWrapper(OuterContinuation3 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Setting the sign bit of label flags the resume before execute is re-entered with a null
     * first argument and this continuation.
     */
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute((Object) null, this);
    }
}
