/*
 * Receives task-removed events. When the profile service is enabled, it publishes a fact set
 * saying that the given package's task was removed for the given user.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.UserHandle;

import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;

import now.fortuitous.profile.ProfileService;
import now.fortuitous.profile.fact.ThanoxFacts;

public final class TaskRemovedSubscriber2 extends IEventSubscriber.Stub {
    public final ProfileService service;

    public TaskRemovedSubscriber2(ProfileService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onEvent(final ThanosEvent thanosEvent) {
        Intrinsics.checkNotNullParameter((Object) thanosEvent, "e");
        final Intent intent = thanosEvent.getIntent();
        // Without the user id extra, the calling user's id is used.
        final int intExtra = intent.getIntExtra("thanox.a.task.removed.pkg.user.id", UserHandle.getCallingUserId());
        final String stringExtra = intent.getStringExtra("thanox.a.task.removed.pkg");
        final ProfileService service = this.service;
        // When profiles are disabled, the event is dropped without building facts.
        if (service.isProfileEnabled()) {
            final ThanoxFacts thanoxFacts = new ThanoxFacts();
            thanoxFacts.setUserId(intExtra);
            thanoxFacts.setPkgName(stringExtra);
            thanoxFacts.setTaskRemoved(true);
            // The tag has the form taskRemoved-package-uUser, for example
            // taskRemoved-com.example.app-u0. A missing package puts null in it.
            service.publishFacts(thanoxFacts.compose(), "taskRemoved-" + stringExtra + "-u" + intExtra);
        }
    }
}
