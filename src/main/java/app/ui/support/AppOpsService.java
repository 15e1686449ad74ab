/*
 * Reads and writes per-package app-op modes for the ops screens and keeps each op in step with its
 * runtime permission. getPackagePermInfo combines four things into one PermInfo: the package's
 * requested and granted permissions, the permission's protection level and the raw op mode.
 * setMode writes the op mode and then grants or revokes the runtime permission to match. toState
 * and toMode translate between AppOpsManager modes and PermState, and isGranted and isRuntime are
 * the tests both paths share. Every call fetches the managers again from requireContext, so
 * nothing is cached between calls.
 */
package app.ui.support;

import android.app.AppOpsManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.os.UserHandle;

import github.tornaco.android.thanos.core.ops.PermInfo;
import github.tornaco.android.thanos.core.ops.PermState;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.util.Arrays;
import java.util.List;

/**
 * The system side of the ops / permission screens (AppOpsBinder forwards IOps to it): op names and
 * permissions, a package's state for an op as a PermState, and setting it. It works on the
 * platform's AppOpsManager and PackageManager with the system context, so a mode set here is the
 * one the platform enforces.
 * Mode mapping (both ways): allowed = ALLOW_ALWAYS, foreground = ALLOW_FOREGROUND_ONLY,
 * errored = DENY, ignored = IGNORE, default = ASK.
 */
public final class AppOpsService extends PlaybackState {
    /** The permissions the platform offers a one-time grant for (location, camera, microphone). */
    private static final List<String> ONE_TIME_GRANT_PERMISSIONS = Arrays.asList(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.CAMERA", "android.permission.RECORD_AUDIO");

    /**
     * requireContext, which every method here uses, is inherited and not defined in this class.
     */
    public AppOpsService(StartGuard server) {
        super(server);
    }

    private AppOpsManager appOps() {
        return requireContext().getSystemService(AppOpsManager.class);
    }

    public String opToName(int op) {
        return AppOpsManager.opToName(op);
    }

    /**
     * For an op with no permission, opToPermission yields null, and getPackagePermInfo and setMode
     * then treat the op as non-runtime.
     */
    public String opToPermission(int op) {
        return AppOpsManager.opToPermission(op);
    }

    /**
     * Null when the package is not installed for the user, or when the op has a permission the
     * package does not request (such apps have nothing to show for the op).
     */
    public PermInfo getPackagePermInfo(int op, Pkg pkg) {
        PackageManager pm = requireContext().getPackageManager();
        PackageInfo info;
        int uid;
        try {
            // GET_PERMISSIONS fills requestedPermissions and its parallel flags for isGranted. The
            // uid is the per-user uid that the op mode is keyed by.
            info = pm.getPackageInfoAsUser(pkg.getPkgName(), PackageManager.GET_PERMISSIONS, pkg.getUserId());
            uid = pm.getPackageUidAsUser(pkg.getPkgName(), pkg.getUserId());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        String perm = opToPermission(op);
        // An op with a permission is shown only to packages that request it, and a null
        // requestedPermissions counts as requesting nothing. From here on, a non-null perm implies
        // a non-null requestedPermissions.
        if (perm != null && (info.requestedPermissions == null
                || !Arrays.asList(info.requestedPermissions).contains(perm))) {
            return null;
        }
        PermissionInfo permissionInfo = null;
        if (perm != null) {
            try {
                // An unknown permission is logged and then treated as non-runtime and as having no
                // background permission.
                permissionInfo = pm.getPermissionInfo(perm, 0);
            } catch (PackageManager.NameNotFoundException e) {
                AppLogger.logWarn("AppOpsService: unknown permission %s", perm);
            }
        }
        // Only a dangerous protection level counts as runtime. Normal or signature permissions
        // leave runtime false, so the grant check below is skipped for them.
        boolean runtime = permissionInfo != null
                && (permissionInfo.getProtection() == PermissionInfo.PROTECTION_DANGEROUS);
        // requestedPermissions is read here only when perm is non-null, and the request check
        // above has already proven it non-null. Background access counts only when the package
        // also requests the background permission itself.
        boolean hasBackground = permissionInfo != null && permissionInfo.backgroundPermission != null
                && Arrays.asList(info.requestedPermissions).contains(permissionInfo.backgroundPermission);
        // A one-time grant needs API 30 (R) and a runtime permission from the fixed list. For
        // example, a camera permission on API 29 gives false.
        boolean oneTime = runtime && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ONE_TIME_GRANT_PERMISSIONS.contains(perm);

        // The raw mode is not reconciled with the permission here; the next step does that.
        PermState state = toState(appOps().unsafeCheckOpRawNoThrow(op, uid, pkg.getPkgName()));
        // A runtime permission that is not granted can only be asked for (or stays denied).
        if (runtime && !isGranted(info, perm)
                && state != PermState.DENY && state != PermState.IGNORE) {
            // Example: the op mode is allowed but the camera permission is not granted, so the
            // screen shows ASK. Had the mode been IGNORE, it would stay IGNORE.
            state = PermState.ASK;
        }
        return new PermInfo(state, null, runtime, oneTime, hasBackground);
    }

    private static PermState toState(int mode) {
        switch (mode) {
            case AppOpsManager.MODE_ALLOWED:
                return PermState.ALLOW_ALWAYS;
            case AppOpsManager.MODE_FOREGROUND:
                return PermState.ALLOW_FOREGROUND_ONLY;
            case AppOpsManager.MODE_ERRORED:
                return PermState.DENY;
            case AppOpsManager.MODE_IGNORED:
                return PermState.IGNORE;
            // MODE_DEFAULT and any unlisted mode fall through to ASK.
            default:
                return PermState.ASK;
        }
    }

    private static int toMode(PermState state) {
        switch (state) {
            case ALLOW_ALWAYS:
                return AppOpsManager.MODE_ALLOWED;
            case ALLOW_FOREGROUND_ONLY:
                return AppOpsManager.MODE_FOREGROUND;
            case DENY:
                return AppOpsManager.MODE_ERRORED;
            case IGNORE:
                return AppOpsManager.MODE_IGNORED;
            // ASK and any further PermState values become MODE_DEFAULT, the only mode that setMode
            // answers with a revoke.
            default:
                return AppOpsManager.MODE_DEFAULT;
        }
    }

    /**
     * state is a PermState name (the screens pass permState.name()); a package not installed is
     * skipped. Allowing an op whose runtime permission is not granted grants it, as the platform's
     * permission screens do, so the state read back is the one chosen; asking again revokes it.
     */
    public void setMode(int op, Pkg pkg, String state) {
        // The name is converted first, so an unknown name throws IllegalArgumentException from
        // valueOf before any mode is written.
        int mode = toMode(PermState.valueOf(state));
        PackageManager pm = requireContext().getPackageManager();
        try {
            // Uid and package info are both read before the mode is written, so a package missing
            // for the user is caught with nothing changed. The info shows the grant state from
            // before this call.
            int uid = pm.getPackageUidAsUser(pkg.getPkgName(), pkg.getUserId());
            PackageInfo info = pm.getPackageInfoAsUser(pkg.getPkgName(), PackageManager.GET_PERMISSIONS, pkg.getUserId());
            // The op mode is written first and the permission is adjusted after it. DENY and
            // IGNORE write only the mode and leave the permission as it is.
            appOps().setMode(op, uid, pkg.getPkgName(), mode);
            String perm = opToPermission(op);
            // Example: ALLOW_FOREGROUND_ONLY on a dangerous permission that is not yet granted
            // grants it; on one already granted, nothing more happens.
            if ((mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_FOREGROUND) && isRuntime(pm, perm)
                    && !isGranted(info, perm)) {
                pm.grantRuntimePermission(pkg.getPkgName(), perm, UserHandle.of(pkg.getUserId()));
            } else if (mode == AppOpsManager.MODE_DEFAULT && isRuntime(pm, perm)
                    && isGranted(info, perm)) {
                pm.revokeRuntimePermission(pkg.getPkgName(), perm, UserHandle.of(pkg.getUserId()));
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logWarn("AppOpsService: setMode for missing package %s", pkg);
        }
    }

    /** Whether the package holds perm in its own user (the package info read for that user). */
    private static boolean isGranted(PackageInfo info, String perm) {
        // requestedPermissionsFlags runs parallel to requestedPermissions, so the index found in
        // one reads the grant bit in the other. A permission that is not requested gives -1 and
        // false.
        int permIndex = info.requestedPermissions == null ? -1 : Arrays.asList(info.requestedPermissions).indexOf(perm);
        return permIndex >= 0 && (info.requestedPermissionsFlags[permIndex] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0;
    }

    private static boolean isRuntime(PackageManager pm, String perm) {
        try {
            // A null perm returns false before any lookup, and a permission the system does not
            // know also gives false.
            return perm != null && pm.getPermissionInfo(perm, 0).getProtection() == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reads the package manager's flag bits for the permission in the package's own user;
     * permissionFlagToString below names one such bit.
     */
    public int getPermissionFlags(String permission, Pkg pkg) {
        return requireContext().getPackageManager().getPermissionFlags(permission, pkg.getPkgName(),
                UserHandle.of(pkg.getUserId()));
    }

    public String permissionFlagToString(int flag) {
        return PackageManager.permissionFlagToString(flag);
    }
}
