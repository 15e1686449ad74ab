/*
 * Recognizes system identities by uid, package name or shared user id, finds which package an
 * Intent targets, and reads ApplicationInfo, PackageInfo, apk path and permission names from
 * PackageManager. Lookups turn a missing package into null, false or an empty list instead of an
 * exception. The isPkgInstalled pair builds on getApplicationInfoAsUser, so both use its flags.
 * Every call asks the Context's PackageManager again; nothing is cached.
 */
package github.tornaco.android.thanos.core.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Process;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Package lookups and uid checks shared by the app and the service.
 */
public final class PkgUtils {
    private PkgUtils() {
    }

    /**
     * Whether uid, for any user, is the system, phone or shell uid.
     */
    public static boolean isSystemOrPhoneOrShell(int uid) {
        // getAppId strips the user part of a uid, so a system identity matches for every user. For
        // example, uid 1001000 (user 10, app id 1000) counts as system just as 1000 does.
        int appId = UserHandle.getAppId(uid);
        return appId == Process.SYSTEM_UID || appId == Process.PHONE_UID || appId == Process.SHELL_UID;
    }

    public static boolean isAndroid(String packageName) {
        // equals is called on the literal, so a null name gives false instead of throwing. The
        // same holds for the shared user id checks below.
        return "android".equals(packageName);
    }

    public static boolean isSharedUserIdSystem(String sharedUserId) {
        return "android.uid.system".equals(sharedUserId);
    }

    public static boolean isSharedUserIdPhone(String sharedUserId) {
        return "android.uid.phone".equals(sharedUserId);
    }

    public static boolean isSharedUserIdMedia(String sharedUserId) {
        return "android.media".equals(sharedUserId);
    }

    /**
     * The package of the intent's component, or the intent's package when it names no component.
     */
    public static String packageNameOf(Intent intent) {
        if (intent == null) {
            return null;
        }
        ComponentName component = intent.getComponent();
        // An explicit component wins over setPackage. With neither set, getPackage is null, and so
        // is the result.
        return component != null ? component.getPackageName() : intent.getPackage();
    }

    public static ComponentName getComponentName(ComponentInfo info) {
        return new ComponentName(info.packageName, info.name);
    }

    /**
     * Installed for the user this process runs as.
     */
    public static boolean isPkgInstalled(Context context, String packageName) {
        // Asks about the calling process's own user; pass a userId to ask about another user.
        return isPkgInstalled(context, packageName, UserHandle.myUserId());
    }

    public static boolean isPkgInstalled(Context context, String packageName, int userId) {
        return getApplicationInfoAsUser(context, packageName, userId) != null;
    }

    /**
     * Null when the package is not installed for userId.
     */
    public static ApplicationInfo getApplicationInfoAsUser(Context context, String packageName, int userId) {
        try {
            // MATCH_UNINSTALLED_PACKAGES also returns packages that were uninstalled with their
            // data kept, so those count as installed.
            return context.getPackageManager().getApplicationInfoAsUser(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES, userId);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Null when the package is not installed for userId.
     */
    public static PackageInfo getPackageInfoAsUser(Context context, String packageName, int userId) {
        try {
            // Flag 0 leaves out MATCH_UNINSTALLED_PACKAGES, so a package removed with its data
            // kept gives null here but is still installed for isPkgInstalled.
            return context.getPackageManager().getPackageInfoAsUser(packageName, 0, userId);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static List<ApplicationInfo> getInstalledApplications(Context context) {
        // Lists apps for the process's own user, including apps uninstalled with their data kept.
        return context.getPackageManager().getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
    }

    /**
     * Path of the package's base apk; null when it is not installed.
     */
    public static String getApkPath(Context context, String packageName) {
        try {
            // Looked up for the process's own user without MATCH_UNINSTALLED_PACKAGES, so a
            // package uninstalled with its data kept also gives null.
            return context.getPackageManager().getApplicationInfo(packageName, 0).publicSourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Names of the permissions the package declares or requests; empty when it is not installed.
     */
    public static List<String> getAllDeclaredPermissions(Context context, String packageName) {
        List<String> result = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_PERMISSIONS);
            // Requested names come first, then declared ones. A permission that is both declared
            // and requested appears twice, since nothing removes duplicates. Either array is null
            // when the package has none.
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    result.add(permission);
                }
            }
            if (info.permissions != null) {
                for (PermissionInfo permission : info.permissions) {
                    result.add(permission.name);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Not installed: no permissions.
        }
        return result;
    }
}
