/*
 * Holds the shared snapshot-hiding rule: hideSnapshot runs after a snapshot call has produced its
 * result and may replace that result with null. Its own onSystemServerLoaded installs nothing and
 * only logs in the system server. The rule keeps no state of its own: the global switch and the
 * per-package choice are read from ThanosHub's StartGuardService on every call.
 */
package github.tornaco.android.thanos.services.xposed.hooks.task;

import android.content.ComponentName;
import android.os.Binder;

import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded;
import github.tornaco.android.thanos.services.xposed.IXposedHook;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;

import app.ui.support.AppLogger;
import app.ui.support.StartGuardService;
import app.ui.support.ThanosHub;

import util.XposedHelpers;

/**
 * Recent-task blur from SDK 26 (O) on; no hook registry lists it: RecentTaskBlurRegistryQ/S/T
 * install the snapshot hooks from SDK 29 on, and their callbacks run {@link #hideSnapshot}, as
 * its own callback entry does.
 */
public class RecentTaskBlurRegistryOAndAbove implements IXposedHook {

    @Override
    public void onSystemServerLoaded(ISystemServerLoaded.Param param) {
        if (PackageManager.packageNameOfAndroid().equals(param.packageName)) {
            AppLogger.logWarn("RecentTaskBlurRegistryOAndAbove: no hook installed, RecentTaskBlurRegistryQ/S/T hook the snapshots from SDK 29");
        }
    }

    // The snapshot callback (Action runs it): a snapshot of a package with the blur on is hidden.
    private void onEvent(ThanoxHookParam param) {
        hideSnapshot(param);
    }

    /** Action kind 18. */
    public static void onEvent$lambda$0(RecentTaskBlurRegistryOAndAbove registry, ThanoxHookParam param) {
        registry.onEvent(param);
    }

    /**
     * After a task snapshot call (ActivityTaskManagerService#getTaskSnapshot(taskId, lowRes), asked by
     * the user's recents, or the task snapshot controller's getSnapshot(taskId, userId, ...)): while
     * FeatureKeys.recentTaskBlurEnabled is on, the snapshot of a package whose blur is on is answered
     * as none, so the recents show that task without its content.
     */
    public static void hideSnapshot(ThanoxHookParam param) {
        StartGuardService am = ThanosHub.startGuard.activityManager;
        // A null result leaves nothing to hide. The global switch is checked before the
        // per-package one, so when the feature is off each call costs one check.
        if (param.result == null || !am.isRecentTaskBlurEnabled()) {
            return;
        }
        // The package of the top activity decides; a snapshot without a top component is left as
        // it is.
        ComponentName top = (ComponentName) XposedHelpers.callMethod(param.result, "getTopActivityComponent");
        if (top == null) {
            return;
        }
        // getSnapshot passes the user id as its second argument, so it is used directly:
        // getSnapshot(42, 10, …) checks the package for user 10. getTaskSnapshot(42, true) has a
        // Boolean in that place, so the package is paired with the binder calling uid instead.
        Pkg pkg = param.args.length > 1 && param.args[1] instanceof Integer
                ? Pkg.newPkg(top.getPackageName(), (Integer) param.args[1])
                : Pkg.from(top.getPackageName(), Binder.getCallingUid());
        if (am.isPkgRecentTaskBlurEnabled(pkg)) {
            // The result is replaced after the original method ran, so the snapshot was still
            // taken, but the caller receives none.
            param.setResult(null);
        }
    }
}
