/*
 * Receives front-activity-change events from the Thanos event bus. When profiles are enabled on
 * the held ProfileService, it turns the from and to ComponentNames into a ThanoxFacts set and
 * publishes it with a readable description. Both extras are read and null-checked before the
 * enabled test, so an event that lacks them throws even while profiles are off.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;

import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;

import now.fortuitous.profile.ProfileService;
import now.fortuitous.profile.fact.ThanoxFacts;

public final class ProfileEventSubscriber extends IEventSubscriber.Stub {
    /** The event of a front app change, with the extras read below, on the server event bus. */
    public static final String ACTION = "thanox.a.front_activity.changed";

    /**
     * Supplies the enabled check and receives the published facts.
     */
    public final ProfileService service;

    public ProfileEventSubscriber(ProfileService profileService) {
        this.service = profileService;
    }

    @Override
    public final void onEvent(ThanosEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intent intent = e.getIntent();
        // getParcelableExtra returns null when the extra is absent, and the following check then
        // throws, so both extras must be present on every event.
        Parcelable parcelableExtra = intent.getParcelableExtra("thanox.a.extra.front_activity.changed.pkg.from");
        Intrinsics.checkNotNullExpressionValue(parcelableExtra, "getParcelableExtra(...)");
        // The cast throws ClassCastException if the extra holds a Parcelable that is not a
        // ComponentName.
        ComponentName componentName = (ComponentName) parcelableExtra;
        Parcelable parcelableExtra2 = intent.getParcelableExtra("thanox.a.extra.front_activity.changed.pkg.to");
        Intrinsics.checkNotNullExpressionValue(parcelableExtra2, "getParcelableExtra(...)");
        ComponentName componentName2 = (ComponentName) parcelableExtra2;
        ProfileService profileService = this.service;
        // Checked on every event, so turning profiles on or off takes effect from the next event
        // without resubscribing.
        if (profileService.isProfileEnabled()) {
            // A fresh ThanoxFacts is built per event; the flag set to true marks the kind of
            // change alongside the two names.
            ThanoxFacts enrichedThanoxFacts = new ThanoxFacts();
            enrichedThanoxFacts.setFromActivity(componentName);
            enrichedThanoxFacts.setToActivity(componentName2);
            enrichedThanoxFacts.setFrontActivityChanged(true);
            // The composed fact set is the payload. The second argument is a readable description
            // such as "frontActivityChanged: <from> --> <to>", built from ComponentName.toString.
            FactSet rawThanoxFacts = enrichedThanoxFacts.compose();
            StringBuilder sb = new StringBuilder();
            sb.append("frontActivityChanged: ");
            sb.append(componentName);
            sb.append(" --> ");
            sb.append(componentName2);
            profileService.publishFacts(rawThanoxFacts, sb.toString());
        }
    }
}
