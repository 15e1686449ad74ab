/*
 * After the system's recent-task list reports a removed task, reads the task's intent and user id
 * by reflection and passes both to StartGuardService.onTaskRemoving. The hook is installed only in
 * the system server, and a failed class lookup is logged rather than thrown.
 */
package github.tornaco.android.thanos.services.xposed.hooks.task;

import android.content.Intent;
import android.os.Build;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.XposedRuntime;
import github.tornaco.xposed.annotation.XposedHook;

import app.ui.support.AppLogger;
import app.ui.support.ThanosHub;

import util.XposedHelpers;

/**
 * Hooks the system's recent tasks (com.android.server.wm.RecentTasks#notifyTaskRemoved(task,
 * wasTrimmed, killProcess), after), where the recent-task callbacks hear a task leave the list:
 * the activity manager service is told the task's intent and user (onTaskRemoving), which
 * publishes the task-removed event.
 */
@XposedHook(targetSdkVersion = {29, 30, 31, 32, 33, 34, 35, 36, 37})
public class TaskRemovedRegistry implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (!PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            return;
        }
        try {
            Class<?> recentTasks = XposedHelpers.findClass("com.android.server.wm.RecentTasks", param.classLoader);
            // An after-hook, so the system has already handled the removal when the service is
            // told. The callback is static because it needs no instance state.
            XposedRuntime.hookAfter(recentTasks, "notifyTaskRemoved", TaskRemovedRegistry::onTaskRemoved);
            AppLogger.logInfo("TaskRemovedRegistry hooks installed");
        } catch (Throwable e) {
            AppLogger.logError("TaskRemovedRegistry, no hook installed", e);
        }
    }

    /**
     * The task's intent (may be null) and user, read as the recent-task callback reads them; from
     * SDK 30 the system's Task names its user field mUserId.
     */
    public static void onTaskRemoved(ThanoxHookParam param) {
        Object task = param.args[0];
        Intent intent = (Intent) XposedHelpers.getObjectField(task, "intent");
        // The field is chosen by SDK level: SDK 29 reads userId, while SDK 30 and above read
        // mUserId.
        int userId = XposedHelpers.getIntField(task, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? "mUserId" : "userId");
        ThanosHub.startGuard.activityManager.onTaskRemoving(intent, userId);
    }
}
