/*
 * Suspends and unsuspends packages for a given user through the framework IPackageManager obtained
 * from ActivityThread. visitPackage suspends a package and enable unsuspends it. Each one first
 * reads the current state through isNotSuspended and returns early when nothing would change.
 * setPackageSuspended makes the change with a call by method name. On Android U and above it
 * retries with a longer argument list when the first call throws. Errors from the check and from
 * the call are wrapped in Failure2 and logged rather than propagated.
 */
package app.ui.support;

import kotlin.Unit;
import android.app.ActivityThread;
import android.content.pm.IPackageManager;

import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.OsUtils;

import util.XposedHelpers;

public final class PackageSuspender implements PkgVisitor {

    /**
     * A stateless singleton; enable and visitPackage run their state check through it.
     */
    public static final PackageSuspender INSTANCE = new PackageSuspender();

    public final void enable(Pkg pkg) {
        Object result;
        NullChecks.checkParameter(pkg, "pkg");
        try {
            PackageSuspender pkgEnabler = INSTANCE;
            // Packages that are already unsuspended are skipped, so no change call is made for
            // them.
            if (pkgEnabler.isNotSuspended(pkg)) {
                return;
            }
            PackageSuspender.setPackageSuspended(pkg, false);
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = new Failure2(t);
        }
        // Any throwable from the check or the change surfaces here as a Failure2 and is logged, so
        // enable only throws from its parameter check.
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            AppLogger.logError(
                    "PmSuspendApplicationPackageEnabler enable error",
                    error);
        }
    }

    public final boolean isNotSuspended(Pkg pkg) {
        try {
            NullChecks.checkParameter(pkg, "pkg");
            // Reads the suspension state for the package name and user id; any throwable, checked
            // ones included, is rethrown unchanged through sneakyThrow.
            return !getPackageManager3().isPackageSuspendedForUser(pkg.getPkgName(), pkg.getUserId());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static IPackageManager getPackageManager3() {
        IPackageManager packageManager = ActivityThread.getPackageManager();
        // Fails through checkExpression if ActivityThread returns no package manager.
        NullChecks.checkExpression(packageManager, "getPackageManager(...)");
        return packageManager;
    }

    @Override
    public final void visitPackage(Pkg pkg) {
        NullChecks.checkParameter(pkg, "pkg");
        Object result;
        try {
            // The inverse of enable: a package that is already suspended returns early.
            if (!INSTANCE.isNotSuspended(pkg)) {
                return;
            }
            PackageSuspender.setPackageSuspended(pkg, true);
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = new Failure2(t);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            AppLogger.logError(
                    "PmSuspendApplicationPackageEnabler disable error",
                    error);
        }
    }

    public static void setPackageSuspended(Pkg pkg, boolean suspended) {
        Object result;
        try {
            AppLogger.logInfo(
                    "PmSuspendApplicationPackageEnabler setPackageSuspend: " + pkg + " " + suspended);

            // Only a thrown call counts as failure; the returned array is never examined. The
            // calling package is given as the shell package name. The call goes by name, as the
            // build's framework has the Android 14 signature only.
            result = XposedHelpers.callMethod(getPackageManager3(), "setPackagesSuspendedAsUser",
                    new String[]{pkg.getPkgName()},
                    suspended,
                    null,
                    null,
                    null,
                    "com.android.shell",
                    pkg.getUserId());
        } catch (Throwable t) {
            result = new Failure2(t);
        }
        // When the first call threw, Android U and above retry with the extended argument list and
        // log only the retry's error; below U the first error is logged.
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            if (OsUtils.isUOrAbove()) {
                Object result2;
                try {
                    // This overload takes an extra integer 1 before the calling package and an
                    // integer 0 after it, with the user id last.
                    result2 = XposedHelpers.callMethod(getPackageManager3(),
                            "setPackagesSuspendedAsUser",
                            new String[]{pkg.getPkgName()},
                            Boolean.valueOf(suspended),
                            null,
                            null,
                            null,
                            Integer.valueOf(1),
                            "com.android.shell",
                            Integer.valueOf(0),
                            Integer.valueOf(pkg.getUserId()));
                } catch (Throwable t2) {
                    result2 = new Failure2(t2);
                }
                Throwable error2 = Result.exceptionOrNull(result2);
                if (error2 != null) {
                    AppLogger.logError("setPackageSuspend error on Android14+", error2);
                }
                // On U and above the first error is never logged, whether or not the retry
                // succeeds.
                return;
            }
            AppLogger.logError("setPackageSuspend error", error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
