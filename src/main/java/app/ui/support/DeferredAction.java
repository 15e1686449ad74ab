package app.ui.support;


import androidx.compose.ui.unit.LayoutDirection;
/**
 * Captures a dispatcher call so it can run later: invoke passes the stored action, scope, time and
 * callback to dispatcher.dispatch, then returns Unit.INSTANCE.
 */
public final class DeferredAction implements Provider2 {
    public final Dispatcher4 dispatcher;
    public final Provider2 action;
    public final ScopeHolder scope;
    public final long timeMillis;
    public final LayoutDirection callback;

    public DeferredAction(Dispatcher4 dispatcher, Provider2 action, ScopeHolder scope, long timeMillis, LayoutDirection callback) {
        this.dispatcher = dispatcher;
        this.action = action;
        this.scope = scope;
        this.timeMillis = timeMillis;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each invoke dispatches again with the same values; nothing marks the call as already
        // done.
        this.dispatcher.dispatch(this.action, this.scope, this.timeMillis, this.callback);
        return Unit.INSTANCE;
    }
}
