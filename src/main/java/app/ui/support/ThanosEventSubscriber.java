/*
 * Receives event callbacks through the IEventSubscriber binder stub and defers each one to the
 * StartGuardService handler's thread instead of handling it in the caller's thread.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;

public final class ThanosEventSubscriber extends IEventSubscriber.Stub {
    public final StartGuardService bridge;

    public ThanosEventSubscriber(StartGuardService activityManagerBridge) {
        this.bridge = activityManagerBridge;
    }

    @Override
    public final void onEvent(final ThanosEvent thanosEvent) {
        // Posting returns immediately, so the event is processed later and in handler order.
        this.bridge.handler.post(new EventTask(6, this, thanosEvent));
    }
}
