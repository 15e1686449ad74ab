/*
 * Delivers one NotificationRecord to every observer registered in ListenerRegistry.listeners, with
 * kind choosing the callback. Each of the four helpers follows one pattern. It opens a broadcast,
 * calls each observer in turn and logs any failure from one observer before going on to the next.
 * It then closes the broadcast in a finally block. Instances are built for a single record and run
 * once per posting.
 */
package app.ui.support;

import android.os.RemoteCallbackList;

import github.tornaco.android.thanos.core.n.INotificationObserver;
import github.tornaco.android.thanos.core.n.NotificationRecord;

public final class NotificationBroadcastTask implements Runnable {
    /**
     * 0 is new, 1 removed, 2 updated, and any other value clicked.
     */
    public final int kind;
    public final NotificationRecord notificationRecord;

    public NotificationBroadcastTask(NotificationRecord record, int i) {
        kind = i;
        notificationRecord = record;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                notifyNewNotification(notificationRecord);
                return;
            case 1:
                notifyRemoveNotification(notificationRecord);
                return;
            case 2:
                notifyUpdateNotification(notificationRecord);
                return;
            default:
                notifyNotificationClicked(notificationRecord);
                return;
        }
    }

    private static void notifyRemoveNotification(NotificationRecord notificationRecord) {
        RemoteCallbackList list = ListenerRegistry.listeners;
        // beginBroadcast returns how many callbacks can be read by index. It must be paired with
        // finishBroadcast, since a broadcast left open makes the next beginBroadcast on this list
        // fail.
        int beginBroadcast = list.beginBroadcast();
        int i = 0;
        try {
            while (i < beginBroadcast) {
                try {
                    ((INotificationObserver) list.getBroadcastItem(i)).onNotificationRemoved(notificationRecord);
                } catch (Throwable th) {
                    // Catching Throwable per observer means one failing or dead observer never
                    // stops delivery to the rest.
                    AppLogger.logError("Error notifyRemoveNotification", new Object[0], th);
                }
                i++;
            }
        } finally {
            list.finishBroadcast();
        }
    }

    private static void notifyUpdateNotification(NotificationRecord notificationRecord) {
        RemoteCallbackList list = ListenerRegistry.listeners;
        // Same pattern as notifyRemoveNotification, calling onNotificationUpdated.
        int beginBroadcast = list.beginBroadcast();
        int i = 0;
        try {
            while (i < beginBroadcast) {
                try {
                    ((INotificationObserver) list.getBroadcastItem(i)).onNotificationUpdated(notificationRecord);
                } catch (Throwable th) {
                    AppLogger.logError("Error notifyUpdateNotification", new Object[0], th);
                }
                i++;
            }
        } finally {
            list.finishBroadcast();
        }
    }

    private static void notifyNewNotification(NotificationRecord notificationRecord) {
        RemoteCallbackList list = ListenerRegistry.listeners;
        // Same pattern, calling onNewNotification.
        int beginBroadcast = list.beginBroadcast();
        int i = 0;
        try {
            while (i < beginBroadcast) {
                try {
                    ((INotificationObserver) list.getBroadcastItem(i)).onNewNotification(notificationRecord);
                } catch (Throwable th) {
                    AppLogger.logError("Error notifyNewNotification", new Object[0], th);
                }
                i++;
            }
        } finally {
            list.finishBroadcast();
        }
    }

    private static void notifyNotificationClicked(NotificationRecord notificationRecord) {
        RemoteCallbackList list = ListenerRegistry.listeners;
        // Same pattern, calling onNotificationClicked.
        int beginBroadcast = list.beginBroadcast();
        int i = 0;
        try {
            while (i < beginBroadcast) {
                try {
                    ((INotificationObserver) list.getBroadcastItem(i)).onNotificationClicked(notificationRecord);
                } catch (Throwable th) {
                    AppLogger.logError("Error notifyNotificationClicked", new Object[0], th);
                }
                i++;
            }
        } finally {
            list.finishBroadcast();
        }
    }
}
