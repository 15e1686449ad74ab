/*
 * Disables, enables and checks apps through the system IPackageManager obtained from
 * ActivityThread. An app counts as off when it is either disabled or hidden. visitPackage sets the
 * disabled state and hides the app if that state did not stick, while enableApp sets the enabled
 * state and then unhides. Failures are wrapped in Failure2 and read back with
 * Result.exceptionOrNull: the two public actions log them and return normally, and the
 * hidden-setting helpers log them and return false.
 */
package app.ui.support;

import kotlin.Unit;
import android.app.ActivityThread;
import android.content.pm.IPackageManager;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.RemoteException;

import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.OsUtils;

public final class PackageManagerHelper implements PkgVisitor {
    // IPackageManager
    public static IPackageManager getPackageManager2() {
        // Fetched again on every call rather than stored; each method below calls this once per
        // package manager operation.
        IPackageManager packageManager = ActivityThread.getPackageManager();
        Checks.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        return packageManager;
    }

    /**
     * Returns the package's hidden flag for the user, or false after logging when the call throws,
     * so false can mean either not hidden or unknown.
     */
    public static boolean getHiddenSetting(IPackageManager pm, String pkgName, int userId) {
        Object result;
        try {
            result = Boolean.valueOf(pm.getApplicationHiddenSettingAsUser(pkgName, userId));
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            AppLogger.logError("getApplicationHiddenSettingAsUserNoThrow error", error);
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Uses the same wrapping as getHiddenSetting: it returns the manager's boolean, or false after
     * logging when the call throws.
     */
    public static boolean setHiddenSetting(IPackageManager pm, String pkgName, boolean hidden, int userId) {
        Object result;
        try {
            result = Boolean.valueOf(pm.setApplicationHiddenSettingAsUser(pkgName, hidden, userId));
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            AppLogger.logError("setApplicationHiddenSettingAsUserNoThrow error", error);
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }

    @Override
    public void visitPackage(Pkg pkg) {
        Checks.checkNotNullParameter(pkg, "pkg");
        Object result;
        try {
            AppLogger.logWarnFormat("PmSetAppEnabledApplicationPackageEnabler setApplicationEnabledSetting, setup enable state to: %s", PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
            // The flags are 0 and "android" is the calling package.
            getPackageManager2().setApplicationEnabledSetting(pkg.getPkgName(), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0, pkg.getUserId(), "android");
            // Reads the state back; for any other state, such as default or enabled, the app is
            // hidden instead, so isEnabled still reports it as off.
            if (getPackageManager2().getApplicationEnabledSetting(pkg.getPkgName(), pkg.getUserId()) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                AppLogger.logWarn("PmSetAppEnabledApplicationPackageEnabler setApplicationEnabledSetting, setup hide state to true, since enable state not expected.");
                setHiddenSetting(getPackageManager2(), pkg.getPkgName(), true, pkg.getUserId());
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            AppLogger.logError("PmSetAppEnabledApplicationPackageEnabler, disable error", error);
        }
    }

    public void enableApp(Pkg pkg) {
        Checks.checkNotNullParameter(pkg, "pkg");
        Object result;
        try {
            AppLogger.logWarnFormat("PmSetAppEnabledApplicationPackageEnabler setApplicationEnabledSetting, setup enable state to: %s", PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
            getPackageManager2().setApplicationEnabledSetting(pkg.getPkgName(), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0, pkg.getUserId(), "android");
            AppLogger.logWarn("PmSetAppEnabledApplicationPackageEnabler setApplicationEnabledSetting, setup hide state to false");
            // setHiddenSetting catches its own errors, so only a failure in fetching the manager
            // or in setApplicationEnabledSetting reaches the log below; a false result is not
            // logged.
            result = Boolean.valueOf(setHiddenSetting(getPackageManager2(), pkg.getPkgName(), false, pkg.getUserId()));
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            AppLogger.logError("PmSetAppEnabledApplicationPackageEnabler, enable error", error);
        }
    }

    public boolean isEnabled(Pkg pkg) throws RemoteException {
        Checks.checkNotNullParameter(pkg, "pkg");
        // Runs the queries under this process's Binder identity instead of the caller's; both exit
        // paths restore the caller's identity.
        long clearCallingIdentity = Binder.clearCallingIdentity();
        try {
            boolean hidden = true;
            // Any state at or above COMPONENT_ENABLED_STATE_DISABLED (2) counts as disabled, which
            // includes disabled-user (3) and disabled-until-used (4).
            boolean disabled = getPackageManager2().getApplicationEnabledSetting(pkg.getPkgName(), pkg.getUserId()) >= PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            // Hidden counts only on Android M and later, and a failed hidden read counts as not
            // hidden.
            if (!OsUtils.isMOrAbove() || !getHiddenSetting(getPackageManager2(), pkg.getPkgName(), pkg.getUserId())) {
                hidden = false;
            }
            // Example: state default (0) and not hidden gives true, while state 2, or hidden on M
            // and later, gives false.
            boolean enabled = !hidden && !disabled;
            Binder.restoreCallingIdentity(clearCallingIdentity);
            return enabled;
        } catch (Throwable th) {
            Binder.restoreCallingIdentity(clearCallingIdentity);
            throw th;
        }
    }
}
