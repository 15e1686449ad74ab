package github.tornaco.android.thanos.services.xposed.hooks.notification;

import github.tornaco.android.thanos.core.n.NotificationRecord;
import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.AppLogger;
import app.ui.support.NotificationRecordConverter;
import app.ui.support.NotificationService;
import app.ui.support.ThanosHub;

import util.XposedHelpers;
import util.XposedHelpersExt;

/**
 * Hooks the system's notification-posted path (com.android.server.notification.
 * NotificationManagerService$NotificationListeners#notifyPostedLocked(r, old, notifyAllListeners),
 * the overload the shorter one calls, before): the posted record, converted from the system's
 * NotificationRecord, goes to the notification service on the server thread, whose recorder
 * settings decide what is kept.
 */
@XposedHook(targetSdkVersion = {29, 30, 31, 32, 33, 34, 35, 36, 37})
public class NotificationPostedRegistry implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (!PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            return;
        }
        try {
            Class<?> listeners = XposedHelpers.findClass(
                    "com.android.server.notification.NotificationManagerService$NotificationListeners", param.classLoader);
            XposedRuntime.hookBefore(XposedHelpersExt.findMethodWithMostArgs(listeners, "notifyPostedLocked"),
                    NotificationPostedRegistry::onPosted);
            AppLogger.logInfo("NotificationPostedRegistry hooks installed");
        } catch (Throwable e) {
            AppLogger.logError("NotificationPostedRegistry, no hook installed", e);
        }
    }

    public static void onPosted(ThanoxHookParam param) {
        NotificationRecord record = NotificationRecordConverter.fromLegacy(param.args[0]);
        if (record != null) {
            NotificationService service = ThanosHub.startGuard.notificationService;
            service.postToServerThread(() -> service.onAddNotificationRecord(record));
        }
    }
}
