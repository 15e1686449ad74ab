/*
 * Continuation for IndexingCollector.emit that stores the resumed result and calls emit again with
 * itself.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation7 extends ContinuationImpl {
    int label;
    Object result;
    final IndexingCollector outer;

    public EmitContinuation7(IndexingCollector p, Continuation completion) {
        super(completion);
        this.outer = p;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so emit sees this continuation as resuming, not
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
