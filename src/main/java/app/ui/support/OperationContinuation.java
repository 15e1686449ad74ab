/*
 * A coroutine continuation for CacheRepository.runOperation that keeps three saved objects, the
 * state label and the resumed value. invokeSuspend stores the result, sets label's sign bit to
 * mark a resumption, and re-enters runOperation with itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class OperationContinuation extends ContinuationImpl {
    Object savedFirst;
    Object savedSecond;
    Object savedThird;
    int label;
    Object result;
    final CacheRepository this$0;

    public OperationContinuation(CacheRepository cacheRepository, Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = cacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CacheRepository.runOperation(this.this$0, null, this);
    }
}
