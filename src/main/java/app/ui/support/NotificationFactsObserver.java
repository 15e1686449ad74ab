/*
 * Binder observer that turns notification events into facts for the profile service. Each of the
 * four callbacks ignores a null record and does nothing while profiles are disabled. Otherwise it
 * fills a new facts object with one event flag plus the record's package, title and content, then
 * publishes the composed facts with a string naming the event. The added, clicked and updated
 * callbacks also attach the user id and the record itself; the removed callback does not.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.n.INotificationObserver;
import github.tornaco.android.thanos.core.n.NotificationRecord;

import java.util.Objects;

import now.fortuitous.profile.ProfileService;
import now.fortuitous.profile.fact.ThanoxFacts;

public final class NotificationFactsObserver extends INotificationObserver.Stub {
    public final ProfileService service;

    public NotificationFactsObserver(ProfileService profileService) {
        this.service = profileService;
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationObserver
    public final void onNewNotification(NotificationRecord notificationRecord) {
        Objects.toString(notificationRecord);
        // A null record is dropped before the enabled check, so nothing is published for it.
        if (notificationRecord == null) {
            return;
        }
        ProfileService profileService = this.service;
        // Facts are built only when profiles are enabled, so a disabled service costs just this
        // check.
        if (profileService.isProfileEnabled()) {
            ThanoxFacts thanoxFacts = new ThanoxFacts();
            thanoxFacts.setNotificationAdded(true);
            thanoxFacts.setPkgName(notificationRecord.getPkgName());
            thanoxFacts.setNotificationTitle(notificationRecord.getTitle());
            thanoxFacts.setNotificationContent(notificationRecord.getContent());
            thanoxFacts.setUserId(notificationRecord.getUserId());
            thanoxFacts.setNotification(notificationRecord);
            // compose() turns the filled object into what publishFacts accepts; the string names
            // the event.
            profileService.publishFacts(thanoxFacts.compose(), "notificationAdded ***");
        }
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationObserver
    public final void onNotificationClicked(NotificationRecord notificationRecord) {
        Objects.toString(notificationRecord);
        if (notificationRecord == null) {
            return;
        }
        ProfileService profileService = this.service;
        if (profileService.isProfileEnabled()) {
            ThanoxFacts thanoxFacts = new ThanoxFacts();
            thanoxFacts.setNotificationClicked(true);
            thanoxFacts.setPkgName(notificationRecord.getPkgName());
            thanoxFacts.setNotificationTitle(notificationRecord.getTitle());
            thanoxFacts.setNotificationContent(notificationRecord.getContent());
            thanoxFacts.setUserId(notificationRecord.getUserId());
            thanoxFacts.setNotification(notificationRecord);
            profileService.publishFacts(thanoxFacts.compose(), "onNotificationClicked ***");
        }
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationObserver
    public final void onNotificationRemoved(NotificationRecord notificationRecord) {
        Objects.toString(notificationRecord);
        if (notificationRecord == null) {
            return;
        }
        ProfileService profileService = this.service;
        if (profileService.isProfileEnabled()) {
            // Only the package, title and content are set here; no user id or record is attached.
            ThanoxFacts thanoxFacts = new ThanoxFacts();
            thanoxFacts.setNotificationRemoved(true);
            thanoxFacts.setPkgName(notificationRecord.getPkgName());
            thanoxFacts.setNotificationTitle(notificationRecord.getTitle());
            thanoxFacts.setNotificationContent(notificationRecord.getContent());
            profileService.publishFacts(thanoxFacts.compose(), "notificationRemoved ***");
        }
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationObserver
    public final void onNotificationUpdated(NotificationRecord notificationRecord) {
        Objects.toString(notificationRecord);
        if (notificationRecord == null) {
            return;
        }
        ProfileService profileService = this.service;
        if (profileService.isProfileEnabled()) {
            ThanoxFacts thanoxFacts = new ThanoxFacts();
            thanoxFacts.setNotificationUpdated(true);
            thanoxFacts.setPkgName(notificationRecord.getPkgName());
            thanoxFacts.setNotificationTitle(notificationRecord.getTitle());
            thanoxFacts.setNotificationContent(notificationRecord.getContent());
            thanoxFacts.setUserId(notificationRecord.getUserId());
            thanoxFacts.setNotification(notificationRecord);
            profileService.publishFacts(thanoxFacts.compose(), "onNotificationUpdated ***");
        }
    }
}
