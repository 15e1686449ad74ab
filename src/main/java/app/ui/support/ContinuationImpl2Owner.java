/*
 * Continuation for a suspending owner.resume call. On resumption it stores the result, sets the
 * top bit of label, and calls resume again with zero arguments and itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ContinuationImpl2Owner extends ContinuationImpl {
    Object result;
    long savedLong;
    int label;
    final Owner owner;

    public ContinuationImpl2Owner(Owner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(0L, 0L, this);
    }
}
