/*
 * Records when a package is about to launch and reports whether that happened less than 800
 * milliseconds ago, using one shared static map keyed by package.
 */
package app.ui.support;

import android.text.TextUtils;

import github.tornaco.android.thanos.core.pm.Pkg;

import java.util.HashMap;

public abstract class ActivityEventNotifier {

    public static final HashMap launchTimes = new HashMap<>();

    public static void markAboutToLaunch(Pkg pkg) {
        // A package with a null or empty name is ignored and never recorded.
        if (TextUtils.isEmpty(pkg.getPkgName())) {
            return;
        }
        AppLogger.logFormatted("AppLaunchStateManager, aboutToLaunch: %s", pkg);
        launchTimes.put(pkg, System.currentTimeMillis());
    }

    public static boolean isRecentlyLaunched(Pkg pkg) {
        Long launchTime = (Long) launchTimes.get(pkg);
        // A package with no recorded time counts as not recently launched.
        return launchTime != null && System.currentTimeMillis() - launchTime < 800;
    }
}
