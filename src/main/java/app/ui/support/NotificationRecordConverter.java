/*
 * Builds NotificationRecord objects from three sources: a stored NR row, a StatusBarNotification,
 * or an object that holds one in a field named "sbn", read by reflection. fromLegacy unwraps that
 * field and passes it to fromStatusBarNotification. fromStatusBarNotification reads the Android
 * notification and calls getNotificationId to build the record's string id. The
 * StatusBarNotification paths log failures through AppLogger and return null or "" instead of
 * throwing. All four methods are static and share no state.
 */
package app.ui.support;

import android.app.Notification;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import github.tornaco.android.thanos.core.n.NotificationRecord;
import github.tornaco.android.thanos.core.util.OsUtils;
import github.tornaco.android.thanos.db.notification.NR;

import util.XposedHelpers;

public abstract class NotificationRecordConverter {
    /**
     * Rebuilds a record from its stored form. userId, isAutoCancel and isForegroundService are not
     * stored, so they keep the builder defaults.
     */
    public static NotificationRecord toRecord(final NR nr) {
        // Fields copy across by name. type keeps its stored value, while fromStatusBarNotification
        // always sets TYPE_NOTIFICATION.
        return NotificationRecord.builder()
                .pkgName(nr.getPkgName())
                .title(nr.getTitle())
                .content(nr.getContent())
                .when(nr.getWhen())
                .creationTime(nr.getCreationTime())
                .tickerText(nr.getTickerText())
                .visibility(nr.getVisibility())
                .notificationId(nr.getNotificationId())
                .channelId(nr.getChannelId())
                .type(nr.getType())
                .build();
    }

    /**
     * Reads the "sbn" field by reflection. Any failure is logged and gives null.
     */
    public static NotificationRecord fromLegacy(Object legacyNotificationRecord) {
        try {
            // If the field does not hold a StatusBarNotification, the ClassCastException is caught
            // below. If it holds null, fromStatusBarNotification returns null.
            final StatusBarNotification sbn = (StatusBarNotification) XposedHelpers
                    .getObjectField(legacyNotificationRecord, "sbn");
            return fromStatusBarNotification(sbn);
        } catch (Throwable e) {
            AppLogger.logError("NotificationRecord#fromLegacy", e);
        }
        return null;
    }

    public static NotificationRecord fromStatusBarNotification(StatusBarNotification sbn) {
        // A null sbn or notification gives null. Every Throwable is caught, so this never throws.
        if (sbn == null) {
            return null;
        }
        try {
            Notification androidNotification = sbn.getNotification();
            if (androidNotification == null) {
                return null;
            }
            boolean isForegroundService;
            try {
                isForegroundService = androidNotification.isForegroundService();
            } catch (Throwable e) {
                // A failing check counts as not foreground.
                isForegroundService = false;
            }
            // USER_ALL (-1) is mapped to USER_SYSTEM (0), so a record for all users is stored
            // under one concrete user. creationTime copies when, because the notification carries
            // no separate creation time here. Below Android O there are no channels, so the
            // channel is "" both here and in getNotificationId.
            return NotificationRecord.builder()
                    .pkgName(sbn.getPackageName())
                    .userId(sbn.getUserId() == UserHandle.USER_ALL ? UserHandle.USER_SYSTEM : sbn.getUserId())
                    .channelId(OsUtils.isOOrAbove() ? androidNotification.getChannelId() : "")
                    .title(androidNotification.extras != null
                            ? androidNotification.extras.getString("android.title", null) : null)
                    .content(androidNotification.extras != null
                            ? androidNotification.extras.getString("android.text", null) : null)
                    .when(androidNotification.when)
                    .creationTime(androidNotification.when)
                    .notificationId(getNotificationId(sbn))
                    .type(NotificationRecord.TYPE_NOTIFICATION)
                    .tickerText(androidNotification.tickerText != null
                            ? String.valueOf(androidNotification.tickerText) : "")
                    .visibility(androidNotification.visibility)
                    .isAutoCancel((androidNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .isForegroundService(isForegroundService)
                    .build();
        } catch (Throwable e) {
            // The tag says fromLegacy even when this method is called directly, so log entries
            // from both paths look the same.
            AppLogger.logError("NotificationRecord#fromLegacy", e);
        }
        return null;
    }

    /**
     * The id joins package, channel, numeric id and tag. For example "a.b", "c", 5 and a null tag
     * give "a.bc5null". Any failure gives "".
     */
    public static String getNotificationId(StatusBarNotification sbn) {
        try {
            String pkgName = sbn.getPackageName();
            // On O or above, a null notification makes getChannelId throw NullPointerException,
            // which is caught below and gives "".
            Notification not = sbn.getNotification();
            return pkgName
                    + (OsUtils.isOOrAbove() ? not.getChannelId() : "")
                    + sbn.getId()
                    + sbn.getTag();
        } catch (Throwable e) {
            AppLogger.logErrorWithArgs("getNotificationId", new Object[0], e);
        }
        return "";
    }
}
