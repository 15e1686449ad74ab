/*
 * Creates a recent-tasks callback that logs each added or removed task together with the current
 * stack trace. On removal it reads the task's intent and user id by reflection and passes them to
 * the app's ActivityManagerService.onTaskRemoving.
 */
package github.tornaco.android.thanox.proxy.wm;

import android.content.Intent;
import android.util.Log;

import b.b.a.Logger;

import com.android.server.wm.RecentTasksCallbackSpy;

import github.tornaco.android.thanos.services.BootStrap;

import util.XposedHelpers;

public class RecentTaskCallback {

    public static Object newCallback() {
        return new RecentTasksCallbackSpy() {
            @Override
            public void onRecentTaskAddedSpy(Object task) {
                super.onRecentTaskAddedSpy(task);
                Logger.c("RecentTasks# onRecentTaskAddedSpy: %s %s", task, Log.getStackTraceString(new Throwable()));
            }

            @Override
            public void onRecentTaskRemovedSpy(Object task, boolean wasTrimmed, boolean killProcess) {
                super.onRecentTaskRemovedSpy(task, wasTrimmed, killProcess);
                Logger.c("RecentTasks# onRecentTaskRemovedSpy: %s %s", task, Log.getStackTraceString(new Throwable()));

                // The super call runs first, so the spy's own handling is done before the task is
                // reported to onTaskRemoving.
                Intent intent = (Intent) XposedHelpers.getObjectField(task, "intent");
                int userId = (int) XposedHelpers.getIntField(task, "userId");
                BootStrap.THANOS_X.getActivityManagerService().onTaskRemoving(intent, userId);
            }
        };
    }
}
