/*
 * Builds a Pkg from a running task's base-activity package name and user id. Any throwable while
 * building it, for example a null baseActivity, is caught, and null is returned instead.
 */
package app.ui.support;

import android.app.ActivityManager;

import github.tornaco.android.thanos.core.pm.Pkg;

public abstract class RunningTaskUtils {
    public static Pkg toPkg(ActivityManager.RunningTaskInfo runningTaskInfo) {
        NullChecks.requireNonNullParam(runningTaskInfo, "<this>");
        Object result;
        try {
            int userId = runningTaskInfo.userId;
            result = Pkg.newPkg(runningTaskInfo.baseActivity.getPackageName(), userId);
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        return (Pkg) (Result.exceptionOrNull(result) != null ? null : result);
    }
}
