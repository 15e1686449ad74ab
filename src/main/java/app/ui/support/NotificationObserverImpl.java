/*
 * A binder callback that reacts only to new notifications. It posts a ViewShowTask for the record
 * onto the host's handler, so the work runs on that handler's thread rather than the calling
 * thread. Clicks, removals and updates are ignored.
 */
package app.ui.support;

import android.os.Handler;

import github.tornaco.android.thanos.core.n.INotificationObserver;
import github.tornaco.android.thanos.core.n.NotificationRecord;

public final class NotificationObserverImpl extends INotificationObserver.Stub {
    public final NotificationHost host;

    public NotificationObserverImpl(NotificationHost notificationHost) {
        this.host = notificationHost;
    }

    @Override
    public final void onNewNotification(NotificationRecord notificationRecord) {
        Handler handler = this.host.handler;
        // When the host has no handler, the notification is dropped without any error.
        if (handler != null) {
            handler.post(new ViewShowTask(this, notificationRecord, 2));
        }
    }

    @Override
    public final void onNotificationClicked(NotificationRecord notificationRecord) {
    }

    @Override
    public final void onNotificationRemoved(NotificationRecord notificationRecord) {
    }

    @Override
    public final void onNotificationUpdated(NotificationRecord notificationRecord) {
    }
}
