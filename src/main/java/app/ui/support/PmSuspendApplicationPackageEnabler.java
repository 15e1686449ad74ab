/*
 * Suspends installed packages through the system package manager and acts as a package visitor.
 * visitPackage checks that the package is installed for its user and not yet suspended, then calls
 * setPackageSuspend with "android" as the suspending package. setPackageSuspend calls the hidden
 * setPackagesSuspendedAsUser by reflection. If that call fails on Android 14 or later, it retries
 * with a longer argument list. Failures are logged rather than thrown.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.IPackageManager;
import android.os.RemoteException;

import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.OsUtils;
import github.tornaco.android.thanos.core.util.PkgUtils;

import util.XposedHelpers;

public final class PmSuspendApplicationPackageEnabler implements PkgVisitor {
    public final Context context;

    /**
     * Fetches the package manager binder from ActivityThread on every call; the not-null check
     * throws if none is returned.
     */
    public static IPackageManager getPackageManager4() {
        IPackageManager packageManager = ActivityThread.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        return packageManager;
    }

    public PmSuspendApplicationPackageEnabler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * True when the package is not suspended for its own user; the remote query can throw
     * RemoteException.
     */
    public final boolean isUnsuspended(Pkg pkg) throws RemoteException {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        return !getPackageManager4().isPackageSuspendedForUser(pkg.getPkgName(), pkg.getUserId());
    }

    public static void setPackageSuspend(Pkg pkg, String suspendingPackage, boolean suspended) {
        Object result;
        try {
            AppLogger.logWarn("PmSuspendApplicationPackageEnabler setPackageSuspend: " + pkg + ' ' + suspended + ", suspendingPackage - " + suspendingPackage);
            // The arguments are a one-element package array, the suspend flag, three nulls, the
            // suspending package and the user id. Any throwable is wrapped as a failure result
            // instead of propagating.
            result = XposedHelpers.callMethod(getPackageManager4(), "setPackagesSuspendedAsUser", new String[]{pkg.getPkgName()}, suspended, null, null, null, suspendingPackage, pkg.getUserId());
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        Throwable thExceptionOrNull = Result.exceptionOrNull(result);
        if (thExceptionOrNull != null) {
            // Only on Android 14 and later is a second call shape tried; older versions just log
            // the first error.
            if (OsUtils.isUOrAbove()) {
                // Android 14+ has a different signature, call it reflectively
                Object objCallMethod;
                try {
                    // Compared with the first call, this form adds an int 1 after the nulls, adds
                    // an int 0 after the suspending package, and then passes the user id.
                    objCallMethod = XposedHelpers.callMethod(getPackageManager4(), "setPackagesSuspendedAsUser", new String[]{pkg.getPkgName()}, Boolean.valueOf(suspended), null, null, null, 1, suspendingPackage, 0, Integer.valueOf(pkg.getUserId()));
                } catch (Throwable th2) {
                    objCallMethod = new Failure2(th2);
                }
                Throwable retryError = Result.exceptionOrNull(objCallMethod);
                if (retryError != null) {
                    AppLogger.logError("PmSuspendApplicationPackageEnabler setPackageSuspend error on Android14+", retryError);
                }
            } else {
                AppLogger.logError("PmSuspendApplicationPackageEnabler setPackageSuspend error", thExceptionOrNull);
            }
        }
    }

    @Override
    public final void visitPackage(Pkg pkg) {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Object result;
        try {
            // Uninstalled packages are skipped with a warning, so nothing is suspended for them.
            if (!PkgUtils.isPkgInstalled(this.context, pkg.getPkgName(), pkg.getUserId())) {
                AppLogger.logWarn("Pkg not installed, won't disable " + pkg);
                return;
            }
            // A package that is already suspended returns early, so no redundant suspend call is
            // made.
            if (!isUnsuspended(pkg)) {
                return;
            }
            setPackageSuspend(pkg, "android", true);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        // Exceptions from the install check or the suspend-state query end up here and are logged,
        // not rethrown.
        Throwable thExceptionOrNull = Result.exceptionOrNull(result);
        if (thExceptionOrNull != null) {
            AppLogger.logError("PmSuspendApplicationPackageEnabler disable error", thExceptionOrNull);
        }
    }
}
