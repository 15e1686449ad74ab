/*
 * Receives events through the IEventSubscriber binder stub, wraps each one together with this
 * forwarder in an Action, and passes it to the host's dispatch.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;

public final class ThanosEventForwarder extends IEventSubscriber.Stub {
    public final ApplicationStateProvider host;

    public ThanosEventForwarder(ApplicationStateProvider provider) {
        this.host = provider;
    }

    @Override // github.tornaco.android.thanos.core.app.event.IEventSubscriber
    public final void onEvent(ThanosEvent thanosEvent) {
        // The event is passed on unread, so no filtering happens here.
        Action task = new Action(8, this, thanosEvent);
        ApplicationStateProvider provider = this.host;
        provider.dispatch(task);
    }
}
