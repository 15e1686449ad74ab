/*
 * Event subscriber stub that forwards each event that has an intent to the supervisor. It posts an
 * ExecuteTask of kind 9 to the server thread, so the work runs there and not inside onEvent.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;

import now.fortuitous.app.AppLockStackSupervisor;

public final class ScreenStateReceiver extends IEventSubscriber.Stub {

    public final AppLockStackSupervisor supervisor;

    public ScreenStateReceiver(AppLockStackSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final void onEvent(ThanosEvent event) {

        // Null events and events without an intent are dropped silently; nothing else is checked.
        if (event == null || event.getIntent() == null) {
            return;
        }

        this.supervisor.postToServerThread(new ExecuteTask(9, this, event));
    }


}
