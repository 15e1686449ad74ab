/*
 * Completes a ResultHolderBase once. complete stores the value, with null replaced by
 * NULL_SENTINEL, only if no result is set yet, then releases the waiters.
 */
package app.ui.support;

public final class ResultHolder3 extends ResultHolderBase {
    public final boolean complete(Object obj) {
        if (obj == null) {
            obj = NULL_SENTINEL;
        }
        if (!casHelper.compareAndSet(this, null, obj)) {
            return false;
        }
        releaseWaiters(this);
        return true;
    }

    @Override // app.ui.support.ResultHolderBase
    public final boolean fail(Throwable th) {
        throw null;
    }
}
