/*
 * Continuation frame for SharedFactory.syncAll. On resume it stores the result, sets the sign bit
 * of label to mark it as a resumed frame, and re-enters syncAll with itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation extends ContinuationImpl {

    Object L$0;

    int label;

    Object result;

    final SharedFactory this$0;

    public ScopeContinuation(final SharedFactory owner, Continuation cont) {
        super(cont);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncAll(null, this);
    }
}
