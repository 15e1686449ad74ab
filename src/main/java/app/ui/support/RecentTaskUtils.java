/*
 * Queries the ActivityManager's recent-task list, capped at 200 entries, in two directions. It
 * maps a task's persistent id to the package and user that own it, and maps a package and user to
 * the ids of their tasks. Both give an empty result, null or an empty list, when the service or
 * the list is missing.
 */
package app.ui.support;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.OsUtils;
import github.tornaco.android.thanos.core.util.PkgUtils;

import java.util.ArrayList;
import java.util.List;

import util.ObjectsUtils;

public final class RecentTaskUtils {
    public static Pkg getPkgForTaskId(Context context, int id) {
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        if (am == null) {
            return null;
        }
        // Tasks excluded from recents are included, so more ids can be resolved. The first
        // matching id decides, and null comes back if its intent names no package.
        List<ActivityManager.RecentTaskInfo> taskInfoList = am.getRecentTasks(200, ActivityManager.RECENT_WITH_EXCLUDED);
        if (taskInfoList == null) {
            return null;
        }
        for (ActivityManager.RecentTaskInfo info : taskInfoList) {
            if (info != null && info.persistentId == id) {
                String pkgName = PkgUtils.packageNameOf(info.baseIntent);
                int userId = info.userId;
                if (!TextUtils.isEmpty(pkgName)) {
                    return Pkg.newPkg(pkgName, userId);
                }
                return null;
            }
        }
        return null;
    }

    public static ArrayList<Integer> getRecentTaskIds(Context context, String packageName, int userId, boolean runningOnly) {
        ArrayList<Integer> tasks = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        if (am == null) {
            return tasks;
        }
        // In running-only mode the system skips unavailable tasks, and on Android Q and above
        // tasks whose isRunning is false are dropped too.
        List<ActivityManager.RecentTaskInfo> taskInfoList = am.getRecentTasks(200, runningOnly ? ActivityManager.RECENT_IGNORE_UNAVAILABLE : ActivityManager.RECENT_WITH_EXCLUDED);
        if (taskInfoList == null) {
            return tasks;
        }
        for (ActivityManager.RecentTaskInfo info : taskInfoList) {
            if (runningOnly) {
                try {
                    if (OsUtils.isQOrAbove() && !info.isRunning) {
                        continue;
                    }
                } catch (Throwable th) {
                    AppLogger.logError("RecentTaskInfoCompat isRunning error", th);
                }
            }
            if (info != null && info.baseIntent != null) {
                String pkgName = PkgUtils.packageNameOf(info.baseIntent);
                // Both user id and package must match, and ids are added in the list's order.
                if (info.userId == userId && ObjectsUtils.equals(pkgName, packageName)) {
                    tasks.add(Integer.valueOf(info.persistentId));
                }
            }
        }
        return tasks;
    }
}
