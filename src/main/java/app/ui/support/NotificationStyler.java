package app.ui.support;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * Notifications the services post come from the system server; applyOverride makes them show the
 * given app name instead (Notification.EXTRA_SUBSTITUTE_APP_NAME, "android.substName", which the
 * system honours for senders holding SUBSTITUTE_NOTIFICATION_APP_NAME). OpNotifier passes the
 * "service_notification_override_thanos" string.
 */
public final class NotificationStyler {
    private NotificationStyler() {
    }

    public static void applyOverride(Context context, NotificationCompat.Builder builder, String appName) {
        Bundle extras = new Bundle();
        extras.putString("android.substName", appName);
        builder.addExtras(extras);
    }
}
