/*
 * Bridges event callbacks from an IEventSubscriber stub to a ProfileService, turning an incoming
 * event into a published power-connected fact; the event's own contents are never read.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;

import now.fortuitous.profile.ProfileService;
import now.fortuitous.profile.fact.ThanoxFacts;

public final class PowerConnectedSubscriber
        extends IEventSubscriber.Stub {
    public final ProfileService service;

    public PowerConnectedSubscriber(ProfileService profileService) {
        this.service = profileService;
    }

    /**
     * Reports a fact with only powerConnected set. Nothing is reported unless isProfileEnabled() is
     * true.
     */
    @Override
    public final void onEvent(ThanosEvent thanosEvent) {
        // A null event throws before any reporting.
        Intrinsics.checkNotNullParameter(thanosEvent, "e");
        // The enabled check runs per event, so toggling profiles on the service takes effect on
        // the next event without re-registering.
        ProfileService profileService = this.service;
        if (profileService.isProfileEnabled()) {
            ThanoxFacts thanoxFacts = new ThanoxFacts();
            thanoxFacts.setPowerConnected(true);
            // The facts are composed after the flag is set, so the published value already carries
            // powerConnected as true.
            profileService.publishFacts(
                    thanoxFacts.compose(),
                    "Power connected");
        }
    }
}
