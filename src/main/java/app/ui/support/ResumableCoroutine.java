/*
 * Continuation state for a suspend function, holding four saved locals, a state label and the last
 * result between suspensions.
 */
package app.ui.support;

public final class ResumableCoroutine extends on1 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;

    public ResumableCoroutine(nn1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed, so the called function reuses
        // it instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return zf4.OooO(null, null, null, null, null, null, this);
    }
}
