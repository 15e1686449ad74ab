/*
 * Holds the state of one pending call: the request, payload, callback, error handler, interceptors
 * and executor it was built with, plus a mutable index and handle set later. cancel() releases
 * whatever the handle points to at that moment.
 */
package app.ui.support;


import kotlin.jvm.functions.Function3;
public final class CallState {
    public final SelectionOwner request;
    public final Object payload;
    public final DelegateTarget callback;
    public final Function3 errorHandler;
    public final InterceptorList interceptors;
    public final AbstractArityLambda executor;
    public int index;
    public Object handle;

    public CallState(SelectionOwner request, Object payload, Function3 callback, Function3 errorHandler, InterceptorList interceptors, AbstractArityLambda executor, SpecSource scope) {
        this.request = request;
        this.payload = payload;
        this.callback = (DelegateTarget) callback;
        this.errorHandler = errorHandler;
        this.interceptors = interceptors;
        this.executor = executor;
        // The index starts at -1, and cancel hands whatever value it holds to the dispatcher.
        this.index = -1;
    }

    public final void cancel() {
        Object obj = this.handle;
        if (obj instanceof Dispatcher2) {
            ((Dispatcher2) obj).onSlotCleaned(this.index, this.request.state);
            return;
        }
        // A null or unrecognized handle makes cancel a no-op.
        Callback2 disposable = obj instanceof Callback2 ? (Callback2) obj : null;
        if (disposable != null) {
            disposable.perform();
        }
    }
}
