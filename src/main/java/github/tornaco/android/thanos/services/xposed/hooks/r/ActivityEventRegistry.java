package github.tornaco.android.thanos.services.xposed.hooks.r;

import android.content.ComponentName;
import android.content.Intent;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.ActivityCreatedSubscriber;
import app.ui.support.AppLogger;
import app.ui.support.ProfileEventSubscriber;
import app.ui.support.ReceiverRegistry;
import app.ui.support.ThanosHub;

import util.XposedHelpers;

/**
 * Hooks the system's activity path for the events of the server event bus: an activity launched
 * in its process (com.android.server.wm.ActivityTaskSupervisor#realStartActivityLocked(r, ...),
 * after) publishes "activity created"; the system taking a resumed activity as the last resumed
 * one (ActivityTaskManagerService#setLastResumedActivityUncheckLocked(r, reason), before, while
 * mLastResumedActivity still holds the one before) publishes "front app changed" when the package
 * changes. An ActivityRecord is read by its mActivityComponent.
 */
@XposedHook(targetSdkVersion = {31, 32, 33, 34, 35, 36, 37})
public class ActivityEventRegistry implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (!PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            return;
        }
        try {
            Class<?> supervisor = XposedHelpers.findClass("com.android.server.wm.ActivityTaskSupervisor", param.classLoader);
            XposedRuntime.hookAfter(supervisor, "realStartActivityLocked", ActivityEventRegistry::onActivityCreated);
            Class<?> atms = XposedHelpers.findClass("com.android.server.wm.ActivityTaskManagerService", param.classLoader);
            XposedRuntime.hookBefore(atms, "setLastResumedActivityUncheckLocked", ActivityEventRegistry::onActivityResumed);
            AppLogger.logInfo("ActivityEventRegistry hooks installed");
        } catch (Throwable e) {
            AppLogger.logError("ActivityEventRegistry, no hook installed", e);
        }
    }

    public static void onActivityCreated(ThanoxHookParam param) {
        ComponentName component = (ComponentName) XposedHelpers.getObjectField(param.args[0], "mActivityComponent");
        publish(new Intent(ActivityCreatedSubscriber.ACTION)
                .putExtra("thanox.a.activity.created.extra.pkg", component.getPackageName())
                .putExtra("thanox.a.activity.created.extra.name", component));
    }

    public static void onActivityResumed(ThanoxHookParam param) {
        Object last = XposedHelpers.getObjectField(param.thisObject, "mLastResumedActivity");
        if (last == null || param.args[0] == null) {
            return;
        }
        ComponentName from = (ComponentName) XposedHelpers.getObjectField(last, "mActivityComponent");
        ComponentName to = (ComponentName) XposedHelpers.getObjectField(param.args[0], "mActivityComponent");
        if (!from.getPackageName().equals(to.getPackageName())) {
            publish(new Intent(ProfileEventSubscriber.ACTION)
                    .putExtra("thanox.a.extra.front_activity.changed.pkg.from", from)
                    .putExtra("thanox.a.extra.front_activity.changed.pkg.to", to));
        }
    }

    private static void publish(Intent event) {
        ReceiverRegistry.getInstance().publish(ThanosHub.startGuard.activityManager.requireContext(), event);
    }
}
