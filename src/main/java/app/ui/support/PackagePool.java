/*
 * Caches package information for one user, built from the PackageManager. loadApp skips excluded
 * packages and fetches the ApplicationInfo for the pool's user. Under the pool's lock, it parses
 * that info into an AppInfo and indexes it by package name and by uid, adding system and
 * debuggable apps to their own lists. parseApplication also records the uids of Thanos packages,
 * looks up PackageInfo and the enabled state, and then buildAppInfo copies the fields across. The
 * maps are concurrent, but the two lists and the uid set are plain collections, so
 * loadApplicationLocked needs the pool's monitor held, as loadApp does.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.OsUtils;
import github.tornaco.android.thanos.core.util.PkgUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PackagePool {
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Context context;
    public final PackageManager packageManager;
    public final ArrayList<AppInfo> systemApps = new ArrayList<>();
    public final ArrayList<AppInfo> debuggableApps = new ArrayList<>();
    public final ConcurrentHashMap<String, AppInfo> appsByPkg = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Integer> uidByPkg = new ConcurrentHashMap<>();
    /**
     * Maps each uid to every package name seen with it, because several packages can share one
     * uid.
     */
    public final ConcurrentHashMap<Integer, Set<String>> pkgsByUid = new ConcurrentHashMap<>();
    /**
     * Holds the uids of any package whose name contains the Thanos package prefix.
     */
    public final HashSet<Integer> thanosUids = new HashSet<>();
    public final Logger logger = new Logger("PkgPool");
    public final int userId;

    public PackagePool(Context ctx, int userId) {
        Executors.newSingleThreadExecutor();
        this.context = ctx;
        this.userId = userId;
        this.packageManager = ctx.getPackageManager();
    }

public final void loadApp(String pkg) {
        LinkedHashSet set = PackageFilter.excludedOrdered;
        Intrinsics.checkNotNullParameter(pkg, "<this>");
        // Excluded packages are logged and skipped before any PackageManager lookup.
        boolean excluded = PackageFilter.excludedSet.contains(pkg);
if(excluded) {
logger.i("Ignore " + pkg);
return;
}
// A null result is logged, and the caches are left unchanged.
ApplicationInfo applicationInfo = PkgUtils.getApplicationInfoAsUser(this.context, pkg, this.userId);
        if (applicationInfo != null) {
            // Loading is serialized on this pool so that two threads never change the plain lists
            // and the set at the same time. Any failure inside is logged instead of being thrown
            // to the caller.
            synchronized (this) {
                try {
                    loadApplicationLocked(applicationInfo);

                } catch (Throwable e) {
                    logger.e(e, "loadApplicationLocked error.");
                }
            }
        } else {logger.e("PkgPool, loadApp, applicationInfo is null: " + pkg);

        }
    }


public final void loadApplicationLocked(ApplicationInfo applicationInfo) {
        AppInfo parseApplication;
        // A parse failure is treated like a null result: it is logged, and the caches stay as they
        // were.
        try {
            parseApplication = parseApplication(applicationInfo);
        } catch (Throwable e) {
            parseApplication = null;
            logger.e("parseApplication error");
        }
if(parseApplication != null) {
int flags = parseApplication.getFlags();
// Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE and bit 1 is FLAG_SYSTEM. Removing an equal entry
// before adding keeps a reloaded app from being listed twice and moves it to the end.
if((applicationInfo.flags & 2) != 0) {
this.debuggableApps.remove(parseApplication);
this.debuggableApps.add(parseApplication);
}if(((applicationInfo.flags & 1) != 0)) {
this.systemApps.remove(parseApplication);
this.systemApps.add(parseApplication);
} this.appsByPkg.put(parseApplication.getPkgName(), parseApplication);
this.uidByPkg.put(parseApplication.getPkgName(), parseApplication.getUid());
// The uid's package set is created the first time the uid is seen and extended afterwards. For
// example, two packages that share uid 1000 end up as one set holding both names. The put is
// repeated each time, which is harmless for a set that already exists.
Set set = (Set) this.pkgsByUid.get(Integer.valueOf(parseApplication.getUid()));
if(set == null) {
set = new HashSet();
}set.add(parseApplication.getPkgName());
this.pkgsByUid.put(Integer.valueOf(parseApplication.getUid()), set);
        } else {
            logger.e("PkgPool, Parse app fail: " + applicationInfo);
        }
    }

public final AppInfo parseApplication(ApplicationInfo applicationInfo) {

    if (applicationInfo == null) {
        return null;
    }
    String pkg = applicationInfo.packageName;
    // Thanos uids are recorded before the exclusion check, so they are kept even when the package
    // itself is excluded.
    if (pkg.contains("github.tornaco.android.thanos")) {
        this.thanosUids.add(applicationInfo.uid);
    }
    LinkedHashSet set = PackageFilter.excludedOrdered;
    if (PackageFilter.excludedSet.contains(pkg)) {
        return null;
    }
    String pkgName = applicationInfo.packageName;
    PackageInfo pi = PkgUtils.getPackageInfoAsUser(this.context, pkgName, this.userId);
    // Without PackageInfo the app is dropped, because the version name and install times come from
    // it.
    if (pi == null) {
        this.logger.e("PkgPool, Error getPackageInfo for " + pkgName);
        return null;
    }
    // If the enabled lookup throws, the app is still built and treated as enabled.
    boolean enabled = true;
    try {
        Logger logger = PackageStates.logger;
        enabled = PackageStates.isEnabled(Pkg.newPkg(pkgName, this.userId));
    } catch (Throwable e) {
        logger.e(e, "Get isEnabled error");
    }
    // System apps get flags 2 and all others get 1. For example, ApplicationInfo.flags 0x81 has
    // bit 1 set, which gives 2.
    int flags = (applicationInfo.flags & 1) == 0 ? 1 : 2;
    return buildAppInfo(applicationInfo, pi, flags, enabled);
}


    public final AppInfo buildAppInfo(ApplicationInfo applicationInfo, PackageInfo pi, int flags, boolean enabled) {
        AppInfo info = new AppInfo();
        info.setPkgName(applicationInfo.packageName);
        CharSequence appLabel = applicationInfo.loadLabel(this.packageManager);
        // Falls back to the package name when the label is null or empty.
        info.setAppLabel((TextUtils.isEmpty(appLabel) ? info.getPkgName() : appLabel).toString());
        info.setVersionCode(applicationInfo.versionCode);
        info.setVersionName(pi.versionName);
        info.setFlags(flags);
        info.setUid(applicationInfo.uid);
        // An enabled app gets state 100; otherwise it gets 200.
        info.setState(enabled ? 100 : 200);
        info.setDebuggable((applicationInfo.flags & 2) != 0);
        // ApplicationInfo.minSdkVersion exists only from Android N (API 24), so on older releases
        // it is left unset.
        if (OsUtils.isNOrAbove()) {
            info.setMinSdkVersion(applicationInfo.minSdkVersion);
        }
        info.setTargetSdkVersion(applicationInfo.targetSdkVersion);
        info.setDataDir(applicationInfo.dataDir);
        info.setApkPath(applicationInfo.sourceDir);
        info.setFirstInstallTime(pi.firstInstallTime);
        info.setLastUpdateTime(pi.lastUpdateTime);
        info.setUserId(this.userId);
        return info;
    }

}
