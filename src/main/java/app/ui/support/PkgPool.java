/*
 * Keeps an in-memory catalogue of the installed apps for one user and sorts each one into a
 * category list. parseApp resolves the package and picks one category flag, buildAppInfo turns the
 * platform info into an AppInfo, and the app then goes into the matching list and into the name
 * and uid lookup maps. loadApp, removeApp and the package monitor registered in the constructor
 * keep these collections current. The lists are plain ArrayLists, and the only writer shown that
 * takes the pool's lock is loadApp.
 */
package app.ui.support;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.ServiceManager;
import android.os.UserHandle;
import android.util.Log;
import android.webkit.IWebViewUpdateService;
import android.webkit.WebViewProviderInfo;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.ArrayUtils;
import github.tornaco.android.thanos.core.util.OsUtils;
import github.tornaco.android.thanos.core.util.PkgUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import now.fortuitous.pm.PkgPoolPackageMonitor;

public final class PkgPool {

    public final Context context;
    public final int userId;
    public final PackageManager packageManager;
    public final ApplicationStateProvider service;

    /**
     * Packages listed here get flag 32, which goes into blockedApps; this check runs before every
     * other check in parseApp.
     */
    public final HashSet<String> forcedPkgs = new HashSet<>();
    /**
     * Filled by cacheWebViewPackages and used by parseApp to give flag 64, so it must be filled
     * before apps are parsed for that flag to apply.
     */
    public final HashSet<String> webViewPkgs = new HashSet<>();
    /**
     * Holds the uids of the packages that match the two hard-coded names checked in parseApp.
     */
    public final HashSet<Integer> systemUids = new HashSet<>();
    public final HashSet<String> xposedPkgs = new HashSet<>();

    /**
     * Each parsed app lands in exactly one of these lists, chosen by the single flag that parseApp
     * gives it.
     */
    public final ArrayList<AppInfo> systemApps = new ArrayList<>();
    public final ArrayList<AppInfo> platformApps = new ArrayList<>();
    public final ArrayList<AppInfo> mediaApps = new ArrayList<>();
    public final ArrayList<AppInfo> phoneApps = new ArrayList<>();
    public final ArrayList<AppInfo> disabledApps = new ArrayList<>();
    public final ArrayList<AppInfo> userApps = new ArrayList<>();
    public final ArrayList<AppInfo> shortcutApps = new ArrayList<>();
    public final ArrayList<AppInfo> blockedApps = new ArrayList<>();
    /**
     * Keyed by package name; a later parse of the same name replaces the earlier entry.
     */
    public final ConcurrentHashMap<String, AppInfo> allAppsMap = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Integer> pkgToUidMap = new ConcurrentHashMap<>();
    /**
     * One uid can map to several packages, such as apps that share a user id.
     */
    public final ConcurrentHashMap<Integer, Set<String>> uidToPkgMap = new ConcurrentHashMap<>();

    /**
     * The repositories that follow this pool; its package monitor updates each one. Nothing
     * registers one yet.
     */
    public final ArrayList<PkgPoolEntry> repoEntries = new ArrayList<>();

    public final PkgPoolPackageMonitor packageMonitor;

    /**
     * Registering the monitor here means package events can arrive before any app has been loaded
     * into the pool.
     */
    public PkgPool(Context context, int userId, ApplicationStateProvider service) {
        this.context = context;
        this.userId = userId;
        this.service = service;
        this.packageManager = context.getPackageManager();

        Executors.newSingleThreadExecutor();

        this.packageMonitor = new PkgPoolPackageMonitor(this);
        packageMonitor.register(context, UserHandle.of(userId), Schedulers.getHandler(), service);
    }


    /**
     * An unresolvable package is logged and skipped, leaving the pool unchanged.
     */
    public final void loadApp(String pkgName) {
        ApplicationInfo applicationInfo = PkgUtils.getApplicationInfoAsUser(
                context, pkgName, userId);
        if (applicationInfo == null) {
            AppLogger.logError("PkgPool, loadApp, applicationInfo is null: " + pkgName);
            return;
        }
        // Parsing under the pool's monitor keeps concurrent loadApp calls from changing the lists
        // at the same time.
        synchronized (PkgPool.this) {
            parseApp(applicationInfo);
        }
    }


    /**
     * Asks the system webview update service for the valid provider packages.
     */
    public final void cacheWebViewPackages() {
        try {
            final IWebViewUpdateService service = IWebViewUpdateService.Stub.asInterface(ServiceManager.getService("webviewupdate"));
            WebViewProviderInfo[] all = service.getValidWebViewPackages();
            // An empty or null answer returns before the clear, so the previous set stays in
            // place; any exception is logged and swallowed in the same way.
            if (ArrayUtils.isEmpty(all)) {
                AppLogger.logWarn("PkgPool, No webview providers found.");
                return;
            }
            webViewPkgs.clear();
            for (WebViewProviderInfo info : all) {
                webViewPkgs.add(info.packageName);
            }
        } catch (Throwable e) {
            HashUtils.logJoined("PkgPool, Fail cacheWebviewPackages: ", Log.getStackTraceString(e));
        }
    }

    /**
     * Copies the label, version, sdk levels, paths, install times, uid and the given flag and
     * enabled state into a new AppInfo tagged with this pool's user.
     */
    public final AppInfo buildAppInfo(ApplicationInfo applicationInfo, PackageInfo packageInfo, int flags, boolean enabled) {
        AppInfo appInfo = new AppInfo();
        appInfo.setPkgName(applicationInfo.packageName);
        CharSequence label = applicationInfo.loadLabel(packageManager);
        // Falls back to the package name when the package manager gives no label.
        if (label == null) {
            label = appInfo.getPkgName();
        }
        appInfo.setAppLabel(label.toString());
        appInfo.setVersionCode(applicationInfo.versionCode);
        appInfo.setVersionName(packageInfo.versionName);
        appInfo.setFlags(flags);
        appInfo.setUid(applicationInfo.uid);
        appInfo.setState(enabled ? AppInfo.STATE_ENABLED : AppInfo.STATE_DISABLED);

        appInfo.setDebuggable((applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // minSdkVersion is read only on Android N and later; on older releases it is left at the
        // AppInfo default.
        if (OsUtils.isNOrAbove()) {
            appInfo.setMinSdkVersion(applicationInfo.minSdkVersion);
        }
        appInfo.setTargetSdkVersion(applicationInfo.targetSdkVersion);
        appInfo.setDataDir(applicationInfo.dataDir);
        appInfo.setApkPath(applicationInfo.sourceDir);

        appInfo.firstInstallTime = packageInfo.firstInstallTime;
        appInfo.lastUpdateTime = packageInfo.lastUpdateTime;

        appInfo.setUserId(userId);

        return appInfo;
    }

    /**
     * Null input, or a package whose PackageInfo cannot be read, leaves ai null, and the method
     * logs and returns without touching any collection.
     */
    public final void parseApp(ApplicationInfo applicationInfo) {
        AppInfo ai = null;
        if (applicationInfo != null) {
            final String packageName = applicationInfo.packageName;
            if (StringsKt.startsWith(packageName, "github.tornaco.android.thanos", false)) {
                systemUids.add(applicationInfo.uid);
                AppLogger.logWarn("PkgPool, thanosAppUid: " + applicationInfo.uid);
            }

            if (packageName.equals("daldetor.apps.shortx")) {
                systemUids.add(applicationInfo.uid);
                AppLogger.logWarn("PkgPool, shortxAppUid " + applicationInfo.uid);
            }

            // Packages that declare the xposedmodule metadata key are tracked regardless of which
            // category they end up in.
            if (applicationInfo.metaData != null
                    && applicationInfo.metaData.containsKey("xposedmodule")) {
                HashUtils.logJoined("PkgPool, xposedmodule: ", applicationInfo.packageName);
                xposedPkgs.add(applicationInfo.packageName);
            }

            PackageInfo pi = PkgUtils.getPackageInfoAsUser(context, packageName, userId);
            if (pi == null) {
                AppLogger.logError("PkgPool, Error getPackageInfo for " + packageName);
            } else {
                Pkg pkg = new Pkg(packageName, userId);
                boolean applicationEnabled = service.getApplicationEnableState(pkg);

                // Gives exactly one flag. Forced packages get 32 and webview providers get 64. A
                // system app gets 8, 16 or 4 for the media, phone or system shared user id, and 2
                // for any other id or none. Every other app gets 1.
                final int appFlag;
                if (forcedPkgs.contains(applicationInfo.packageName)) {
                    appFlag = 32;
                } else if (webViewPkgs.contains(applicationInfo.packageName)) {
                    appFlag = 64;
                } else if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    // System app, check sharedUserId.
                    if (pi.sharedUserId != null) {
                        if (PkgUtils.isSharedUserIdMedia(pi.sharedUserId)) {
                            appFlag = 8;
                        } else if (PkgUtils.isSharedUserIdPhone(pi.sharedUserId)) {
                            appFlag = 16;
                        } else if (PkgUtils.isSharedUserIdSystem(pi.sharedUserId)) {
                            appFlag = 4;
                        } else {
                            appFlag = 2;
                        }
                    } else {
                        appFlag = 2;
                    }
                } else {
                    // Not one of system.
                    appFlag = 1;
                }
                ai = buildAppInfo(applicationInfo, pi, appFlag, applicationEnabled);
            }
        }

        if (ai == null) {
            AppLogger.logError("PkgPool, Parse app fail: " + applicationInfo);
            return;
        }

        // Each bucket first removes an entry equal to ai under AppInfo.equals and then appends it,
        // so re-parsing an app moves it to the end instead of adding a second copy.
        if ((ai.getFlags() & 0x20) != 0) {
            blockedApps.remove(ai);
            blockedApps.add(ai);
        } else if ((ai.getFlags() & 0x40) != 0) {
            disabledApps.remove(ai);
            disabledApps.add(ai);
        } else if ((ai.getFlags() & 2) != 0) {
            systemApps.remove(ai);
            systemApps.add(ai);
        } else if ((ai.getFlags() & 8) != 0) {
            mediaApps.remove(ai);
            mediaApps.add(ai);
        } else if ((ai.getFlags() & 0x10) != 0) {
            phoneApps.remove(ai);
            phoneApps.add(ai);
        } else if ((ai.getFlags() & 4) != 0) {
            platformApps.remove(ai);
            platformApps.add(ai);
        } else if ((ai.getFlags() & 1) != 0) {
            // A user app whose name contains the shortcut package fragment goes into shortcutApps
            // instead of userApps.
            if (StringsKt.contains(ai.getPkgName(), "github.tornaco.android.thanos.shortcut", false)) {
                shortcutApps.remove(ai);
                shortcutApps.add(ai);
            } else {
                userApps.remove(ai);
                userApps.add(ai);
            }
        }

        allAppsMap.put(ai.getPkgName(), ai);
        pkgToUidMap.put(ai.getPkgName(), ai.getUid());
        // Creates the uid's set on first use, then adds the name; a duplicate name does not grow
        // the set.
        uidToPkgMap.computeIfAbsent(ai.getUid(), uid -> new HashSet<>()).add(ai.getPkgName());

    }

    /**
     * Clears the name from userApps, shortcutApps, disabledApps and the two name-keyed maps; the
     * other category lists and the uid-to-package map are left as they are.
     */
    public final void removeApp(String pkgName) {
        AppLogger.logInfo("PkgPool, remove: " + pkgName);
        boolean removedFrom3rd = userApps.removeIf(info -> info.getPkgName().equals(pkgName));
        AppLogger.logInfoFormat("PkgPool, removedFrom3rd: %s", removedFrom3rd);
        shortcutApps.removeIf(info -> info.getPkgName().equals(pkgName));
        allAppsMap.remove(pkgName);
        pkgToUidMap.remove(pkgName);
        disabledApps.removeIf(info -> info.getPkgName().equals(pkgName));
    }
}
