/*
 * Runs one package operation on an ActivityManagerBridge, chosen by action code: 0 stops the app,
 * 1 registers its application info, 2 clears it, and any other code force-stops it. Keeping the
 * bridge, package and code as fields lets the operation be queued and run later as a Runnable.
 */
package app.ui.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.PkgUtils;

import java.util.Objects;

public final class PackageActionTask implements Runnable {
    public PackageActionTask(ActivityManagerBridge service, Pkg pkg, int action) {
        this.action = action;
        this.service = service;
        this.pkg = pkg;
    }

    public final int action;
    public final Pkg pkg;
    public final ActivityManagerBridge service;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                service.stopApp(pkg);
                return;
            case 1:
                // Registers the package's application info with the activity manager.
                ActivityManagerBridge bridge = service;
                Pkg target = pkg;
                AppLogger.logWarn("addAppInternal: %s", target);

                // Any failure here, including a null Context or a null activity manager proxy, is
                // reported with its stack trace and not rethrown, so run still returns normally.
                try {
                    Context context = bridge.context;
                    Objects.requireNonNull(context);
                    // The lookup is made for the package's own user; when no application info is
                    // found, nothing is added.
                    ApplicationInfo applicationInfo = PkgUtils.getApplicationInfoAsUser(context, target.getPkgName(), target.getUserId());
                    if (applicationInfo != null) {
                        ActivityManagerProxy activityManagerProxy = (ActivityManagerProxy) bridge.holder.services.activityManager.proxy;
                        Objects.requireNonNull(activityManagerProxy, "ActivityManagerServiceProxy is null.");
                        activityManagerProxy.addApp(applicationInfo);
                    }
                    return;
                } catch (Exception e) {
                    ExceptionFactory.report("Error addApp: ", Log.getStackTraceString(e));
                    return;
                }
            case 2:
                service.clearApp(pkg);
                return;
            default:
                service.forceStopApp(pkg);
        }
    }
}
