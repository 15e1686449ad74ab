/*
 * Turns activity-created events from the event bus into profile facts. onEvent reads the component
 * name and package extras from the event's intent. While profiles are enabled, it builds a
 * ThanoxFacts marked as activity-created and publishes it through the shared ProfileService, with
 * a description naming the component.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.Intent;

import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;

import now.fortuitous.profile.ProfileService;
import now.fortuitous.profile.fact.ThanoxFacts;

public final class ActivityCreatedSubscriber extends IEventSubscriber.Stub {
    /** The event of a created activity, with the extras read below, on the server event bus. */
    public static final String ACTION = "thanox.a.activity.created";

    public final ProfileService profileService;

    public ActivityCreatedSubscriber(ProfileService service) {
        super();
        this.profileService = service;
    }

    @Override
    public final void onEvent(ThanosEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intent intent = e.getIntent();
        // The extras are read before the enabled check. A missing name extra only surfaces as a
        // NullPointerException at the flattening calls, and only while profiles are enabled.
        ComponentName parcelableExtra = (ComponentName) intent.getParcelableExtra("thanox.a.activity.created.extra.name");
        String stringExtra = intent.getStringExtra("thanox.a.activity.created.extra.pkg");
        ProfileService service = this.profileService;
        if (service.isProfileEnabled()) {
            ThanoxFacts facts = new ThanoxFacts();
            facts.setComponentName(parcelableExtra);
            // Both the full and the short flattened form of the component are stored alongside the
            // ComponentName itself.
            facts.setComponentNameAsString(parcelableExtra.flattenToString());
            facts.setComponentNameAsShortString(parcelableExtra.flattenToShortString());
            facts.setPkgName(stringExtra);
            facts.setActivityCreated(true);
            service.publishFacts(facts.compose(), "activityCreated: " + parcelableExtra);
        }
    }
}
