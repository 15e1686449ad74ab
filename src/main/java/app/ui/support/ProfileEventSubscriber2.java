/*
 * Event callback stub that does no work on the calling thread: each ThanosEvent is wrapped in
 * Action(15, event, service) and posted to ProfileService's server thread.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;

import now.fortuitous.profile.ProfileService;

public final class ProfileEventSubscriber2 extends IEventSubscriber.Stub {
    public final ProfileService service;

    public ProfileEventSubscriber2(ProfileService service) {
        this.service = service;
    }

    @Override
    public final void onEvent(ThanosEvent event) {
        this.service.postToServerThread(new Action(15, event, this.service));
    }
}
