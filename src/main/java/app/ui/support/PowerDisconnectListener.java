/*
 * Event subscriber that reacts to every event it receives in the same way: it publishes a composed
 * fact with powerDisconnected set to true to the profile service. The event's content is never
 * read beyond the null check.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;

import now.fortuitous.profile.ProfileService;
import now.fortuitous.profile.fact.ThanoxFacts;

public final class PowerDisconnectListener extends IEventSubscriber.Stub {
    public final ProfileService profileService;

    public PowerDisconnectListener(ProfileService profileService) {
        super();
        this.profileService = profileService;
    }

    @Override
    public final void onEvent(ThanosEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // While profiles are disabled, the event is dropped with no side effect.
        if (this.profileService.isProfileEnabled()) {
            ThanoxFacts thanoxFacts = new ThanoxFacts();
            thanoxFacts.setPowerDisconnected(true);
            this.profileService.publishFacts(thanoxFacts.compose(), "Power disconnected");
        }
    }
}
