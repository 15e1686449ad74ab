/*
 * Keeps the server's view of installed packages and the controls built on it. onStart reads the
 * feature flags, builds one PkgPool per user into userEntries, fills the prebuilt package sets
 * from those pools and listens for the screen turning off and on. Later lookups read the pools and
 * fall back to the package manager when a pool has no answer. Freezing, component settings and
 * launches go through IPackageManager or the Context's managers, mostly inside
 * runClearCallingIdentify, and what this service changed is recorded in file-backed repos. Flags
 * live both in fields that are read on each call and in FeatureSettings, and every setter writes
 * both.
 */
package app.ui.support;

import android.app.ActivityThread;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageManager;
import android.content.pm.PackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.UserInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.UserHandle;

import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.IPrinter;
import github.tornaco.android.thanos.core.ThanosFeature;
import github.tornaco.android.thanos.core.persist.StringSetRepo;
import github.tornaco.android.thanos.core.persist.UserStringSetRepo;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.ComponentInfo;
import github.tornaco.android.thanos.core.pm.IAddPluginCallback;
import github.tornaco.android.thanos.core.pm.IPackageEnableStateChangeListener;
import github.tornaco.android.thanos.core.pm.IPackageSetChangeListener;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.PrebuiltPkgSets;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.PkgUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import now.fortuitous.pm.PackageSetRepo;

import util.CollectionUtils;
import util.XposedHelpers;

/**
 * The package manager service (PMS): one PkgPool of installed packages per user, package lookups
 * from those pools, and the enabled state of applications as the system package manager keeps it.
 * As an Executor it runs work (the pools' package callbacks, event tasks) on the server thread.
 */
public final class ApplicationStateProvider extends PlaybackState implements Executor {
    /** The package pools by user id; a removed user's pool is dropped (UserRemovalListener kind 0). */
    public final ConcurrentHashMap<Integer, PkgPool> userEntries = new ConcurrentHashMap<>();
    /** Listeners told the id of a changed package set (Action kind 6). */
    public final RemoteCallbackList<IPackageSetChangeListener> packageSetChangeListeners = new RemoteCallbackList<>();
    /** FeatureKeys.smartFreezeScreenOffCheckEnabled: freeze once the screen has been off a while. */
    public boolean freezeOnScreenOff;
    /** FeatureKeys.smartFreezeScreenOffCheckDelayMills: how long the screen must stay off first. */
    public long screenOffDelay;
    /**
     * The pending screen-off freeze of all smart-freeze packages, created by onStart, restarted
     * on every SCREEN_OFF and dropped on SCREEN_ON (Action kind 8).
     */
    public DelayedTask screenOffTask;
    /** FeatureKeys.smartFreezeEnabled: whether smart freeze is on at all. */
    public boolean smartFreezeEnabled;
    /**
     * The smart-freeze packages of each user: the packages smart freeze keeps frozen while unused
     * and enables again when they are launched. Kept in an XML file in that user's data dir.
     */
    public final UserRepoRegistry smartFreezeRepo = new UserRepoRegistry() {
        @Override
        public StringSetRepo createRepo(int userId) {
            // Each user's smart-freeze names sit in their own file under that user's base dir,
            // requested from RepoFactory by path.
            return RepoFactory.get().getOrCreateStringSetRepo(
                    new File(DataDirs.getBaseDir(userId), "smart_freeze_pkgs.xml").getPath());
        }
    };

    /**
     * The StartGuard goes to the superclass. server, requireContext, runClearCallingIdentify and
     * postToServerThread, all used below, are inherited rather than declared here.
     */
    public ApplicationStateProvider(StartGuard server) {
        super(server);
    }

    /**
     * Reads the smart-freeze flags, follows user removal and builds the pools of the current
     * users.
     */
    @Override
    public void onStart() {
        super.onStart();
        LineCache preferences = this.server.featureSettings.preferences;
        // Each preference falls back to the feature's default value, which is cast to the type the
        // preference reads.
        this.freezeOnScreenOff = preferences.getBoolean(FeatureKeys.smartFreezeScreenOffCheckEnabled.getKey(),
                (Boolean) FeatureKeys.smartFreezeScreenOffCheckEnabled.getDefaultValue());
        this.screenOffDelay = preferences.getLong(FeatureKeys.smartFreezeScreenOffCheckDelayMills.getKey(),
                (Long) FeatureKeys.smartFreezeScreenOffCheckDelayMills.getDefaultValue());
        this.smartFreezeEnabled = preferences.getBoolean(FeatureKeys.smartFreezeEnabled.getKey(),
                (Boolean) FeatureKeys.smartFreezeEnabled.getDefaultValue());
        // Sets up the remaining flags and the per-user repos before any pool exists.
        startPkgManagerState();
        // The user-removal callback is registered before the pools are built, so a pool created
        // below can still be dropped when its user goes.
        this.server.userManager.refreshListener(new UserRemovalListener(this, 0));
        this.smartFreezeRepo.watchUsers(this.server.userManager);
        AppLogger.logWarn("PMS initPkgPools");
        long start = System.currentTimeMillis();
        // getUsers is walked as Object and each entry is cast to UserInfo. Each user's pool is
        // built in turn on this thread, and the loop's duration is logged.
        for (Object user : this.server.userManager.getUsers()) {
            initUserPkgPool((UserInfo) user);
        }
        AppLogger.logWarnFormat("PMS initPkgPools taken: %s ms", System.currentTimeMillis() - start);
        // This must run after every pool is in userEntries, because the prebuilt sets take their
        // members from the pools.
        initPrebuiltPackageSets();
        // The task freezes with a null listener, so nobody is told which packages a screen-off
        // freeze changed. It exists before the receiver registered next can deliver any screen
        // event.
        this.screenOffTask = new DelayedTask(() -> freezeAllSmartFreezePackages(null));
        // One receiver takes both SCREEN_OFF and SCREEN_ON, and ThanosEventForwarder is given this
        // service to hand the events back to.
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screen.addAction(Intent.ACTION_SCREEN_ON);
        ReceiverRegistry.getInstance().register(screen, new ThanosEventForwarder(this));
    }

    /**
     * Builds the user's pool from the packages installed for that user. Meta-data is asked for
     * because the pool marks xposed modules by it.
     */
    public final void initUserPkgPool(UserInfo user) {
        // The pool is given this service, which is the Executor its package callbacks run on.
        PkgPool pool = new PkgPool(requireContext(), user.id, this);
        pool.cacheWebViewPackages();
        List<ApplicationInfo> installed = requireContext().getPackageManager()
                .getInstalledApplicationsAsUser(PackageManager.GET_META_DATA, user.id);
        // Parsing holds the pool's own monitor, so code that locks the same pool waits until every
        // installed app is in.
        synchronized (pool) {
            for (ApplicationInfo info : installed) {
                pool.parseApp(info);
            }
        }
        // The pool enters userEntries only once it is filled, so lookups never see a half-built
        // pool; a pool already there for the user is replaced.
        this.userEntries.put(user.id, pool);
    }

    public final Optional<PkgPool> findPool(int userId) {
        // Empty when the user has no pool, for example before onStart has built it.
        return Optional.ofNullable(this.userEntries.get(userId));
    }

    /**
     * The pool's packages whose category flag (PkgPool.parseApp: 1 user, 2 system, 4 platform,
     * 8 media, 16 phone, 32 forced, 64 WebView) is in flags; 255 takes them all. Each entry's
     * enabled state is read again, and packages found uninstalled on the way are dropped
     * (ConsumerAction kind 6). Empty when the user has no pool.
     */
    public final List<AppInfo> getInstalledPkgs(int flags, int userId) {
        ArrayList<AppInfo> result = new ArrayList<>();
        PkgPool pool = this.userEntries.get(userId);
        if (pool == null) {
            // A user without a pool gets an empty list and an error log rather than an exception.
            AppLogger.logError("getInstalledPkgs, no PkgPool for user: " + userId);
            return result;
        }
        for (AppInfo info : pool.allAppsMap.values()) {
            // A package is taken when any of its category bits is in flags. For example, flags 3
            // takes user (1) and system (2) packages, and 255 takes all.
            if ((info.getFlags() & flags) != 0) {
                result.add(info);
            }
        }
        // The action is handed result itself and may drop entries from it, so the walk goes over a
        // copy.
        CollectionUtils.consumeRemaining(new ArrayList<>(result), new ConsumerAction(this, result, 6, pool));
        return result;
    }

    /** The pooled info of the user's package, or null when it is not in the pool. */
    public final AppInfo findAppInfo(int userId, String pkgName) {
        PkgPool pool = this.userEntries.get(userId);
        return pool == null ? null : pool.allAppsMap.get(pkgName);
    }

    /** findAppInfo for the system user. */
    public final AppInfo getAppInfo(String pkgName) {
        return findAppInfo(UserHandle.USER_SYSTEM, pkgName);
    }

    /**
     * The category flags (as getInstalledPkgs filters by) of the system user's pooled package,
     * which start records store as appFlags; 0 for a package not in the pool.
     */
    public final int getAppFlags(String pkgName) {
        // A null name answers 0 before any map lookup is tried.
        AppInfo info = pkgName == null ? null : getAppInfo(pkgName);
        return info == null ? 0 : info.getFlags();
    }

    /**
     * Whether the package can run for its user: enabled state default or enabled (2 and above are
     * the disabled states), not hidden, not suspended (freezing uses one of the three). A package
     * the system does not know (a config template's dummy package) is not frozen: true.
     */
    public final boolean getApplicationEnableState(Pkg pkg) {
        IPackageManager pm = ActivityThread.getPackageManager();
        String pkgName = pkg.getPkgName();
        int userId = pkg.getUserId();
        try {
            // Example: settings 0 (default) and 1 (enabled) pass the first test, while 2, 3 and 4,
            // the disabled states, fail it. All three tests must pass.
            return pm.getApplicationEnabledSetting(pkgName, userId) < PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && !pm.getApplicationHiddenSettingAsUser(pkgName, userId)
                    && !pm.isPackageSuspendedForUser(pkgName, userId);
        } catch (RemoteException e) {
            // rethrowFromSystemServer turns a failed binder call into an unchecked exception for
            // the caller.
            throw e.rethrowFromSystemServer();
        } catch (IllegalArgumentException unknownPackage) {
            return true;
        }
    }

    /**
     * Whether the package is on the white list, the packages the services never block: the
     * android package, and the packages the system user's pool holds with a uid of this app or its
     * companion (PkgPool.systemUids) or sorted as platform (4), media (8), phone (16) or WebView
     * provider (64). A package not in the pool is not on it.
     */
    public final boolean isPkgInWhiteList(String pkgName) {
        if (PkgUtils.isAndroid(pkgName)) {
            return true;
        }
        PkgPool pool = this.userEntries.get(UserHandle.USER_SYSTEM);
        // A null name or a missing system pool leaves info null, so the package is not on the
        // list.
        AppInfo info = pool == null || pkgName == null ? null : pool.allAppsMap.get(pkgName);
        if (info == null) {
            return false;
        }
        // Only the system user's pool is consulted. Example: flags 2 (system) alone is not enough,
        // but 2 | 4 is, because 4 is among 4 | 8 | 16 | 64.
        return pool.systemUids.contains(info.getUid()) || (info.getFlags() & (4 | 8 | 16 | 64)) != 0;
    }

    /** Whether smart freeze is on and the package is one of its user's smart-freeze packages. */
    public final boolean isPkgSmartFreezeEnabled(Pkg pkg) {
        // The repo is read only when smart freeze is on, so with it off every package answers
        // false.
        return this.smartFreezeEnabled && this.smartFreezeRepo.getRepo(pkg.getUserId()).has(pkg.getPkgName());
    }

    /**
     * Smart freeze on launch: when the intent starts a smart-freeze package that is frozen for the
     * user (disabled, hidden or suspended), the package is enabled, unhidden and unsuspended, and
     * its name is returned. Null when the intent names no package, the package is not a
     * smart-freeze package or it is not frozen; a failed package manager call is logged and also
     * gives null. The calls run with the caller's identity cleared, as the start comes from an
     * app's binder call.
     */
    public final String mayEnableAppOnStartActivityIntent(Intent intent, int userId) {
        String pkgName = PkgUtils.packageNameOf(intent);
        if (pkgName == null) {
            return null;
        }
        Pkg pkg = new Pkg(pkgName, userId);
        // A package outside smart freeze returns here without any package manager call.
        if (!isPkgSmartFreezeEnabled(pkg)) {
            return null;
        }
        // A null result from runClearCallingIdentify ends in null below, the same as FALSE.
        Boolean enabled = runClearCallingIdentify(() -> {
            // A package that can already run needs nothing, and FALSE makes the method return
            // null.
            if (getApplicationEnableState(pkg)) {
                return Boolean.FALSE;
            }
            AppLogger.logWarn("PMS mayEnableAppOnStartActivityIntent, enabling: " + pkg);
            IPackageManager pm = ActivityThread.getPackageManager();
            try {
                // Flags 0 means no DONT_KILL_APP on this enable, and the change is made in the
                // name of the android package.
                pm.setApplicationEnabledSetting(pkgName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0, userId, "android");
                // Unhiding runs whether or not the package was hidden; unsuspending runs only when
                // the package is suspended.
                pm.setApplicationHiddenSettingAsUser(pkgName, false, userId);
                if (pm.isPackageSuspendedForUser(pkgName, userId)) {
                    String[] names = {pkgName};
                    try {
                        pm.setPackagesSuspendedAsUser(names, false, null, null, null, 0, "android", userId, userId);
                    } catch (NoSuchMethodError e) {
                        // Before Android 15 the call has no flags and one user id.
                        XposedHelpers.callMethod(pm, "setPackagesSuspendedAsUser", names, false, null, null, null, "android", userId);
                    }
                }
            } catch (RemoteException e) {
                throw e.rethrowFromSystemServer();
            }
            return Boolean.TRUE;
        });
        // Only a TRUE from the block, meaning the package was unfrozen here, returns the name.
        return Boolean.TRUE.equals(enabled) ? pkgName : null;
    }

    /** Runs the task on the server thread. */
    @Override
    public final void execute(Runnable task) {
        // The task runs later on the server thread, not inside this call.
        postToServerThread(task);
    }

    /** Same as execute: the event tasks of ThanosEventForwarder run on the server thread. */
    public final void dispatch(Runnable task) {
        execute(task);
    }

    /** A task run once on the server thread after a delay; scheduling again restarts the delay. */
    public static final class DelayedTask {
        private final Handler handler = Schedulers.getHandler();
        private final Runnable action;

        public DelayedTask(Runnable action) {
            this.action = action;
        }

        public void cancel() {
            // Removes only pending posts of this same Runnable; a run already in progress is not
            // stopped.
            this.handler.removeCallbacks(this.action);
        }

        public void schedule(long delayMillis) {
            // Cancelling first keeps at most one run pending. Scheduled for 5000 ms at time 0 and
            // again at 3000, the action runs once, at 8000.
            cancel();
            this.handler.postDelayed(this.action, delayMillis);
        }
    }

    // ---- IPkgManager members: what PkgManagerDelegate forwards to this service ----

    /** FeatureKeys.smartFreezeDolTipsEnabled. */
    public boolean dolTipsEnabled;
    /** FeatureKeys.smartFreezeEnabledOnLaunchByDefault: a package added to smart freeze is enabled on launch requests. */
    public boolean enablePkgOnLaunchByDefault;
    /** FeatureKeys.freezePkgUseSuspend: freezing suspends the package instead of disabling it. */
    public boolean freezePkgWithSuspendEnabled;
    /** FeatureKeys.smartFreezeTipEnabled. */
    public boolean freezeTipEnabled;
    /** FeatureKeys.freezeOnOnekeyBoost: one-key boost also freezes the smart-freeze packages. */
    public boolean oneKeyBoostFreezeAppEnabled;
    /** FeatureKeys.protectedWhiteListEnabled. */
    public boolean protectedWhitelistEnabled;
    /** FeatureKeys.smartFreezeHidePackageChangeEventEnabled. */
    public boolean smartFreezeHidePackageEventEnabled;

    /** Packages whose data may not be cleared (names, all users). */
    public final StringSetRepo blockClearDataPackages = systemRepo("block_clear_data_pkgs.xml");
    /** Packages that may not be uninstalled (names, all users). */
    public final StringSetRepo blockUninstallPackages = systemRepo("block_uninstall_pkgs.xml");
    /** Packages that may not be updated (names, all users). */
    public final StringSetRepo blockUpdatePackages = systemRepo("block_update_pkgs.xml");
    /** Each user's packages that are enabled when something asks to launch them. */
    public final UserRepoRegistry enableOnLaunchRepo = userRepo("enable_pkg_on_launch_pkgs.xml");
    /** Each user's packages whose shortcuts are blocked. */
    public final UserRepoRegistry shortcutsBlockerRepo = userRepo("shortcuts_blocker_pkgs.xml");
    /** Each user's components this service disabled (flattened component names). */
    public final UserRepoRegistry disabledComponentsRepo = userRepo("disabled_components.xml");

    private static final String ANDROID_PKG_NAME = "android";

    /** The package sets, in the system user's data dir. */
    public final PackageSetRepo packageSets = RepoFactory.get().getOrCreateJsonObjectSetRepo(
            new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "package_sets.json").getPath(), PackageSetRepo.class);

    /**
     * Shared by all users: names only, in the system user's base dir. It is static because the
     * field initializers call it before any instance state is set.
     */
    private static StringSetRepo systemRepo(String fileName) {
        return RepoFactory.get().getOrCreateStringSetRepo(
                new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), fileName).getPath());
    }

    private static UserRepoRegistry userRepo(String fileName) {
        // Each call makes a new registry whose repos are files with this name under each user's
        // own base dir.
        return new UserRepoRegistry() {
            @Override
            public StringSetRepo createRepo(int userId) {
                return RepoFactory.get().getOrCreateStringSetRepo(new File(DataDirs.getBaseDir(userId), fileName).getPath());
            }
        };
    }

    /**
     * onStart part of the members below: reads the flags above from FeatureSettings and, like
     * smartFreezeRepo, follows user removal with the per-user repos.
     */
    public final void startPkgManagerState() {
        // Each per-user repo follows the user list, as smartFreezeRepo does from onStart.
        this.enableOnLaunchRepo.watchUsers(this.server.userManager);
        this.shortcutsBlockerRepo.watchUsers(this.server.userManager);
        this.disabledComponentsRepo.watchUsers(this.server.userManager);
        // Each flag field is read once here; after that, the setters below keep field and
        // preference in step.
        this.dolTipsEnabled = readFlag(FeatureKeys.smartFreezeDolTipsEnabled);
        this.enablePkgOnLaunchByDefault = readFlag(FeatureKeys.smartFreezeEnabledOnLaunchByDefault);
        this.freezePkgWithSuspendEnabled = readFlag(FeatureKeys.freezePkgUseSuspend);
        this.freezeTipEnabled = readFlag(FeatureKeys.smartFreezeTipEnabled);
        this.oneKeyBoostFreezeAppEnabled = readFlag(FeatureKeys.freezeOnOnekeyBoost);
        this.protectedWhitelistEnabled = readFlag(FeatureKeys.protectedWhiteListEnabled);
        this.smartFreezeHidePackageEventEnabled = readFlag(FeatureKeys.smartFreezeHidePackageChangeEventEnabled);
    }

    private boolean readFlag(ThanosFeature feature) {
        // An absent key yields the feature's default, cast to Boolean.
        return this.server.featureSettings.preferences.getBoolean(feature.getKey(), (Boolean) feature.getDefaultValue());
    }

    private void writeFlag(ThanosFeature feature, boolean value) {
        // Writes go through FeatureSettings.putBoolean, while reads use its preferences directly.
        this.server.featureSettings.putBoolean(feature.getKey(), value);
    }

    public final void setDOLTipsEnabled(boolean enabled) {
        // The field is set before the preference is written, so this service acts on the new value
        // at once; the other flag setters below work the same way.
        this.dolTipsEnabled = enabled;
        writeFlag(FeatureKeys.smartFreezeDolTipsEnabled, enabled);
    }

    public final void setEnablePkgOnLaunchByDefaultEnabled(boolean enabled) {
        this.enablePkgOnLaunchByDefault = enabled;
        writeFlag(FeatureKeys.smartFreezeEnabledOnLaunchByDefault, enabled);
    }

    public final void setFreezePkgWithSuspendEnabled(boolean enabled) {
        this.freezePkgWithSuspendEnabled = enabled;
        writeFlag(FeatureKeys.freezePkgUseSuspend, enabled);
    }

    public final void setFreezeTipEnabled(boolean enabled) {
        this.freezeTipEnabled = enabled;
        writeFlag(FeatureKeys.smartFreezeTipEnabled, enabled);
    }

    public final void setOneKeyBoostFreezeAppEnabled(boolean enabled) {
        this.oneKeyBoostFreezeAppEnabled = enabled;
        writeFlag(FeatureKeys.freezeOnOnekeyBoost, enabled);
    }

    public final void setProtectedWhitelistEnabled(boolean enabled) {
        this.protectedWhitelistEnabled = enabled;
        writeFlag(FeatureKeys.protectedWhiteListEnabled, enabled);
    }

    public final void setSmartFreezeHidePackageEventEnabled(boolean enabled) {
        this.smartFreezeHidePackageEventEnabled = enabled;
        writeFlag(FeatureKeys.smartFreezeHidePackageChangeEventEnabled, enabled);
    }

    public final void setSmartFreezeEnabled(boolean enabled) {
        // Turning smart freeze off makes isPkgSmartFreezeEnabled false for every package at once,
        // while each user's list is kept.
        this.smartFreezeEnabled = enabled;
        writeFlag(FeatureKeys.smartFreezeEnabled, enabled);
    }

    /** Switching the screen-off freeze off also drops a pending one. */
    public final void setSmartFreezeScreenOffCheckEnabled(boolean enabled) {
        this.freezeOnScreenOff = enabled;
        writeFlag(FeatureKeys.smartFreezeScreenOffCheckEnabled, enabled);
        // The null check covers a call before onStart has created the task. Enabling schedules
        // nothing; the next SCREEN_OFF restarts the task.
        if (!enabled && this.screenOffTask != null) {
            this.screenOffTask.cancel();
        }
    }

    public final void setSmartFreezeScreenOffCheckDelay(long delayMillis) {
        this.screenOffDelay = delayMillis;
        // Written through preferences.putLong rather than featureSettings. A screen-off freeze
        // already posted keeps the delay it was posted with.
        this.server.featureSettings.preferences.putLong(FeatureKeys.smartFreezeScreenOffCheckDelayMills.getKey(), delayMillis);
    }

    public final void setPackageBlockClearDataEnabled(String pkgName, boolean enabled) {
        // These three lists hold package names without a user, so each setting applies in every
        // user.
        setInRepo(this.blockClearDataPackages, pkgName, enabled);
    }

    public final void setPackageBlockUninstallEnabled(String pkgName, boolean enabled) {
        setInRepo(this.blockUninstallPackages, pkgName, enabled);
    }

    public final void setPackageBlockUpdateEnabled(String pkgName, boolean enabled) {
        setInRepo(this.blockUpdatePackages, pkgName, enabled);
    }

    /**
     * Two overloads exist because StringSetRepo and UserStringSetRepo are separate types; both add
     * when present is true and remove otherwise.
     */
    private static void setInRepo(StringSetRepo repo, String value, boolean present) {
        if (present) {
            repo.add(value);
        } else {
            repo.remove(value);
        }
    }

    private static void setInRepo(UserStringSetRepo repo, String value, boolean present) {
        if (present) {
            repo.add(value);
        } else {
            repo.remove(value);
        }
    }

    public final boolean isEnablePackageOnLaunchRequestEnabled(Pkg pkg) {
        // Looked up in the repo of the package's own user, so the same name can differ between
        // users.
        return this.enableOnLaunchRepo.getRepo(pkg.getUserId()).has(pkg.getPkgName());
    }

    public final void setEnablePackageOnLaunchRequestEnabled(Pkg pkg, boolean enabled) {
        setInRepo(this.enableOnLaunchRepo.getRepo(pkg.getUserId()), pkg.getPkgName(), enabled);
    }

    public final boolean isPkgShortcutsBlockerEnabled(Pkg pkg) {
        return this.shortcutsBlockerRepo.getRepo(pkg.getUserId()).has(pkg.getPkgName());
    }

    public final void setPkgShortcutsBlockerEnabled(Pkg pkg, boolean enabled) {
        setInRepo(this.shortcutsBlockerRepo.getRepo(pkg.getUserId()), pkg.getPkgName(), enabled);
    }

    /**
     * Adds the package to (or drops it from) its user's smart-freeze packages. A package added
     * while enable-on-launch-by-default is on is also enabled on launch requests.
     */
    public final void setPkgSmartFreezeEnabled(Pkg pkg, boolean enabled) {
        setInRepo(this.smartFreezeRepo.getRepo(pkg.getUserId()), pkg.getPkgName(), enabled);
        // Adding while the default is on also marks the package for enable on launch; removing
        // leaves that mark as it was.
        if (enabled && this.enablePkgOnLaunchByDefault) {
            setEnablePackageOnLaunchRequestEnabled(pkg, true);
        }
    }

    /**
     * The ids of the current users, asked with the caller's identity cleared (the user list needs
     * the server's permission); only the system user when the list can't be read.
     */
    private List<Integer> currentUserIds() {
        List<Integer> ids = runClearCallingIdentify(() -> {
            ArrayList<Integer> result = new ArrayList<>();
            for (Object user : this.server.userManager.getUsers()) {
                result.add(((UserInfo) user).id);
            }
            return result;
        });
        return ids == null ? Collections.singletonList(UserHandle.USER_SYSTEM) : ids;
    }

    /** The smart-freeze packages of every current user. */
    public final List<Pkg> getSmartFreezePkgs() {
        ArrayList<Pkg> result = new ArrayList<>();
        for (int userId : currentUserIds()) {
            // Packages come grouped by user, in current-user order and then in each repo's order.
            // Only current users are walked.
            for (String pkgName : this.smartFreezeRepo.getRepo(userId).getAll()) {
                result.add(new Pkg(pkgName, userId));
            }
        }
        return result;
    }

    /**
     * Freezes or unfreezes the package for its user, with the caller's identity cleared.
     * Enabling undoes every kind of freeze (disabled state, hidden, suspended); freezing suspends
     * the package when freeze-with-suspend is on and disables it otherwise. dontKillApp is the
     * package manager's DONT_KILL_APP for the enabled-state change (the app details pass true
     * when enabling, false when freezing).
     */
    public final void setApplicationEnableState(Pkg pkg, boolean enabled, boolean dontKillApp) {
        String pkgName = pkg.getPkgName();
        int userId = pkg.getUserId();
        AppLogger.logWarn("PMS setApplicationEnableState: " + pkg + ", enabled: " + enabled);
        runClearCallingIdentify(() -> {
            IPackageManager pm = ActivityThread.getPackageManager();
            // DONT_KILL_APP applies only to the enabled-state calls; suspending does not use
            // dontKillApp.
            int flags = dontKillApp ? PackageManager.DONT_KILL_APP : 0;
            try {
                // Enabling clears all three freeze kinds, so it undoes a freeze made with
                // freezePkgWithSuspendEnabled either on or off.
                if (enabled) {
                    pm.setApplicationEnabledSetting(pkgName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, flags, userId, "android");
                    pm.setApplicationHiddenSettingAsUser(pkgName, false, userId);
                    if (pm.isPackageSuspendedForUser(pkgName, userId)) {
                        setPackageSuspended(pm, pkgName, false, userId);
                    }
                } else if (this.freezePkgWithSuspendEnabled) {
                    // Freezing uses one kind only. With the flag on, the enabled state is left as
                    // it is and the package is only suspended, which getApplicationEnableState
                    // still reports as frozen.
                    setPackageSuspended(pm, pkgName, true, userId);
                } else {
                    pm.setApplicationEnabledSetting(pkgName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, flags, userId, "android");
                }
            } catch (RemoteException e) {
                throw e.rethrowFromSystemServer();
            }
            return null;
        });
    }

    private static void setPackageSuspended(IPackageManager pm, String pkgName, boolean suspended, int userId) throws RemoteException {
        String[] names = {pkgName};
        try {
            // The newer form takes flags 0 and the user id twice; the three other arguments are
            // null.
            pm.setPackagesSuspendedAsUser(names, suspended, null, null, null, 0, "android", userId, userId);
        } catch (NoSuchMethodError e) {
            // Before Android 15 the call has no flags and one user id.
            XposedHelpers.callMethod(pm, "setPackagesSuspendedAsUser", names, suspended, null, null, null, "android", userId);
        }
    }

    /**
     * Whether the package is frozen for its user (getApplicationEnableState false); false when the
     * lookup fails, as it does for a package that is not installed.
     */
    private boolean isFrozen(Pkg pkg) {
        try {
            // RuntimeException covers the unchecked exception that rethrowFromSystemServer
            // produces, as well as any other failure of the lookup.
            return !getApplicationEnableState(pkg);
        } catch (RuntimeException e) {
            AppLogger.logWarn("PMS isFrozen, no state for: " + pkg + ", " + e);
            return false;
        }
    }

    /** Freezes the given packages, then tells the listener which ones. */
    public final void freezeSmartFreezePackages(List<Pkg> pkgs, IPackageEnableStateChangeListener listener) {
        // Every given package is frozen, even one already frozen, with dontKillApp false so the
        // disable may stop a running app. The listener then gets the whole list, not only the
        // packages that changed.
        for (Pkg pkg : pkgs) {
            setApplicationEnableState(pkg, false, false);
        }
        notifyEnableStateChanged(listener, pkgs);
    }

    /** Freezes every user's smart-freeze packages, then tells the listener which ones. */
    public final void freezeAllSmartFreezePackages(IPackageEnableStateChangeListener listener) {
        freezeSmartFreezePackages(getSmartFreezePkgs(), listener);
    }

    private static void notifyEnableStateChanged(IPackageEnableStateChangeListener listener, List<Pkg> pkgs) {
        // A null or dead listener is skipped silently, and a binder error from a live one is
        // logged, not rethrown.
        if (listener == null || !listener.asBinder().isBinderAlive()) {
            return;
        }
        try {
            listener.onPackageEnableStateChanged(pkgs);
        } catch (RemoteException e) {
            AppLogger.logError("freezeSmartFreezePackages, call onPackageEnableStateChanged error", e);
        }
    }

    /**
     * Enables every smart-freeze package this service keeps frozen and returns them; with
     * removeFromSmartFreeze they also leave the smart-freeze packages.
     */
    public final List<Pkg> enableAllThanoxDisabledPackages(boolean removeFromSmartFreeze) {
        // The list is taken before any removal, so packages dropped from smart freeze in this loop
        // are still enabled. Only packages that were frozen are returned.
        ArrayList<Pkg> enabled = new ArrayList<>();
        for (Pkg pkg : getSmartFreezePkgs()) {
            if (removeFromSmartFreeze) {
                setPkgSmartFreezeEnabled(pkg, false);
            }
            if (isFrozen(pkg)) {
                setApplicationEnableState(pkg, true, true);
                enabled.add(pkg);
            }
        }
        return enabled;
    }

    /** launchIntentForUser for the calling user. */
    public final Intent queryLaunchIntentForPackage(String pkgName) {
        // The user comes from the binder caller's uid.
        return launchIntentForUser(pkgName, UserHandle.getCallingUserId());
    }

    /**
     * The package's launcher activity for the user, also when the package is frozen; null when it
     * has none. The query runs with the caller's identity cleared (package visibility).
     */
    private Intent launchIntentForUser(String pkgName, int userId) {
        // MATCH_DISABLED_COMPONENTS lets a disabled package still resolve its launcher activity.
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkgName);
        List<ResolveInfo> found = runClearCallingIdentify(() -> requireContext().getPackageManager()
                .queryIntentActivitiesAsUser(query, PackageManager.MATCH_DISABLED_COMPONENTS, userId));
        if (found == null || found.isEmpty()) {
            return null;
        }
        // With several launcher activities, the first one the query returns is used.
        ActivityInfo activity = found.get(0).activityInfo;
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a context that is not an
        // activity.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(activity.packageName, activity.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** launchSmartFreezePkgForUser for the calling user. */
    public final void launchSmartFreezePkg(String pkgName) {
        launchSmartFreezePkgForUser(new Pkg(pkgName, UserHandle.getCallingUserId()));
    }

    /** Enables the package (it may be frozen) and starts its launcher activity for its user. */
    public final void launchSmartFreezePkgForUser(Pkg pkg) {
        // Enabling comes first, with dontKillApp true, so the launcher query and the start see a
        // runnable package.
        if (isFrozen(pkg)) {
            setApplicationEnableState(pkg, true, true);
        }
        Intent launch = launchIntentForUser(pkg.getPkgName(), pkg.getUserId());
        if (launch == null) {
            // Without a launcher activity the package stays enabled, but nothing is started.
            AppLogger.logError("launchSmartFreezePkg, no launch intent for: " + pkg);
            return;
        }
        runClearCallingIdentify(() -> {
            requireContext().startActivityAsUser(launch, UserHandle.of(pkg.getUserId()));
            return null;
        });
    }

    /** launchSmartFreezePkgThenKillOriginForUser for the calling user. */
    public final void launchSmartFreezePkgThenKillOrigin(String pkgName, String originPkgName) {
        launchSmartFreezePkgThenKillOriginForUser(new Pkg(pkgName, UserHandle.getCallingUserId()), originPkgName);
    }

    /** Launches the package, then force-stops the package the launch came from, for the same user. */
    public final void launchSmartFreezePkgThenKillOriginForUser(Pkg pkg, String originPkgName) {
        // The origin is force-stopped after the launch call returns, in the launched package's
        // user. A null origin only launches.
        launchSmartFreezePkgForUser(pkg);
        if (originPkgName == null) {
            return;
        }
        runClearCallingIdentify(() -> {
            ActivityManager am = requireContext().getSystemService(ActivityManager.class);
            am.forceStopPackageAsUser(originPkgName, pkg.getUserId());
            return null;
        });
    }

    /** The white list (isPkgInWhiteList) as names: the android package and the system user's pool entries on it. */
    public final String[] getWhiteListPkgs() {
        ArrayList<String> result = new ArrayList<>();
        // android is added first and skipped in the loop, so it appears once even though
        // isPkgInWhiteList is true for it.
        result.add(ANDROID_PKG_NAME);
        PkgPool pool = this.userEntries.get(UserHandle.USER_SYSTEM);
        if (pool != null) {
            for (String pkgName : pool.allAppsMap.keySet()) {
                if (!ANDROID_PKG_NAME.equals(pkgName) && isPkgInWhiteList(pkgName)) {
                    result.add(pkgName);
                }
            }
        }
        return result.toArray(new String[0]);
    }

    /** Whether a package of the white list is frozen for the system user. */
    public final boolean hasFreezedPackageInUserWhiteListPkgSet() {
        // Stops at the first frozen package; a package whose state can't be read counts as not
        // frozen.
        for (String pkgName : getWhiteListPkgs()) {
            if (isFrozen(new Pkg(pkgName, UserHandle.USER_SYSTEM))) {
                return true;
            }
        }
        return false;
    }

    /** The count of getInstalledPkgs(flags) for the calling user. */
    public final int getInstalledPackagesCount(int flags) {
        // Builds the whole filtered list only to count it.
        return getInstalledPkgs(flags, UserHandle.getCallingUserId()).size();
    }

    /** The package manager's packages of the uid (null when none), asked with the caller's identity cleared. */
    public final String[] getPackagesForUid(int uid) {
        return runClearCallingIdentify(() -> requireContext().getPackageManager().getPackagesForUid(uid));
    }

    /** The pooled packages of the uid (its user's pool); the package manager's when the pool has none. */
    public final String[] getPkgNameForUid(int uid) {
        // UserHandle.getUserId takes the user from the uid's range of 100000. For example, uid
        // 1010123 belongs to user 10, whose pool is consulted.
        PkgPool pool = this.userEntries.get(UserHandle.getUserId(uid));
        Set<String> names = pool == null ? null : pool.uidToPkgMap.get(uid);
        // A missing or empty pool entry falls back to the package manager, whose answer may be
        // null.
        if (names == null || names.isEmpty()) {
            return getPackagesForUid(uid);
        }
        return names.toArray(new String[0]);
    }

    /** The package's uid for its user; -1 when it is not installed. */
    public final int getUidForPkgName(Pkg pkg) {
        PkgPool pool = this.userEntries.get(pkg.getUserId());
        // The pool's map is tried first; the package manager is asked only for a package the pool
        // doesn't know.
        Integer uid = pool == null ? null : pool.pkgToUidMap.get(pkg.getPkgName());
        if (uid != null) {
            return uid;
        }
        ApplicationInfo info = getApplicationInfo(pkg.getPkgName(), pkg.getUserId());
        return info == null ? -1 : info.uid;
    }

    /** The package's info for the user, asked with the caller's identity cleared; null when not installed. */
    private ApplicationInfo getApplicationInfo(String pkgName, int userId) {
        return runClearCallingIdentify(() -> PkgUtils.getApplicationInfoAsUser(requireContext(), pkgName, userId));
    }

    /** Whether Google Play services is installed. */
    public final boolean deviceHasGms() {
        // Checks the system user only.
        return getApplicationInfo("com.google.android.gms", UserHandle.USER_SYSTEM) != null;
    }

    /** The package's icon for the user as a bitmap; null when the package is not installed. */
    public final Bitmap getAppIcon(String pkgName, int userId) {
        ApplicationInfo info = getApplicationInfo(pkgName, userId);
        if (info == null) {
            return null;
        }
        Drawable icon = requireContext().getPackageManager().getApplicationIcon(info);
        // A BitmapDrawable gives back its own bitmap; any other drawable is drawn onto a new
        // bitmap.
        if (icon instanceof BitmapDrawable) {
            return ((BitmapDrawable) icon).getBitmap();
        }
        // getIntrinsicWidth returns -1 for a drawable without a size, and createBitmap rejects
        // sizes below 1, so such an icon becomes a 1 by 1 bitmap.
        int width = Math.max(1, icon.getIntrinsicWidth());
        int height = Math.max(1, icon.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds cover the whole bitmap before drawing, so the icon fills it.
        icon.setBounds(0, 0, width, height);
        icon.draw(canvas);
        return bitmap;
    }

    // Components.

    public final List<ComponentInfo> getActivities(int userId, String pkgName) {
        // A package missing for the user yields null info and then an empty list.
        PackageInfo info = getComponentsPackageInfo(userId, pkgName, PackageManager.GET_ACTIVITIES);
        return toComponentInfos(userId, info == null ? null : info.activities);
    }

    public final List<ComponentInfo> getReceivers(int userId, String pkgName) {
        PackageInfo info = getComponentsPackageInfo(userId, pkgName, PackageManager.GET_RECEIVERS);
        return toComponentInfos(userId, info == null ? null : info.receivers);
    }

    public final List<ComponentInfo> getServices(int userId, String pkgName) {
        PackageInfo info = getComponentsPackageInfo(userId, pkgName, PackageManager.GET_SERVICES);
        return toComponentInfos(userId, info == null ? null : info.services);
    }

    public final List<ComponentInfo> getProviders(int userId, String pkgName) {
        PackageInfo info = getComponentsPackageInfo(userId, pkgName, PackageManager.GET_PROVIDERS);
        return toComponentInfos(userId, info == null ? null : info.providers);
    }

    /** Batch batchIndex (from 0) of batchSize activities; empty past the end. */
    public final List<ComponentInfo> getActivitiesInBatch(int userId, String pkgName, int batchSize, int batchIndex) {
        // Each batch call reads the full activity list again and then slices it.
        return batch(getActivities(userId, pkgName), batchSize, batchIndex);
    }

    public final List<ComponentInfo> getReceiversInBatch(int userId, String pkgName, int batchSize, int batchIndex) {
        return batch(getReceivers(userId, pkgName), batchSize, batchIndex);
    }

    public final List<ComponentInfo> getServicesInBatch(int userId, String pkgName, int batchSize, int batchIndex) {
        return batch(getServices(userId, pkgName), batchSize, batchIndex);
    }

    private static List<ComponentInfo> batch(List<ComponentInfo> all, int batchSize, int batchIndex) {
        // Example: batch size 50 over 120 items gives items 0 to 49 at index 0, 100 to 119 at
        // index 2, and an empty list at index 3, where from is 150.
        int from = batchSize * batchIndex;
        if (batchSize <= 0 || batchIndex < 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        // The sublist is copied, so the result is not a view of the full list.
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + batchSize)));
    }

    /**
     * The package's info with the asked components, disabled ones included, asked with the
     * caller's identity cleared; null when not installed.
     */
    private PackageInfo getComponentsPackageInfo(int userId, String pkgName, int componentFlags) {
        return runClearCallingIdentify(() -> {
            try {
                // MATCH_DISABLED_COMPONENTS keeps disabled components in the answer, so a disabled
                // one can still be listed and enabled again.
                return requireContext().getPackageManager().getPackageInfoAsUser(pkgName,
                        componentFlags | PackageManager.MATCH_DISABLED_COMPONENTS, userId);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        });
    }

    private List<ComponentInfo> toComponentInfos(int userId, android.content.pm.ComponentInfo[] components) {
        ArrayList<ComponentInfo> result = new ArrayList<>();
        if (components == null) {
            return result;
        }
        PackageManager pm = requireContext().getPackageManager();
        for (android.content.pm.ComponentInfo component : components) {
            // Each component costs one enabled-setting binder call and one repo lookup. Its label
            // is loaded through the package manager and turned into a String.
            ComponentName name = new ComponentName(component.packageName, component.name);
            result.add(ComponentInfo.builder()
                    .name(component.name)
                    .componentName(name)
                    .label(String.valueOf(component.loadLabel(pm)))
                    .enableSetting(getComponentEnabledSetting(userId, name))
                    .isDisabledByThanox(isComponentDisabledByThanox(userId, name))
                    .build());
        }
        return result;
    }

    /**
     * The component's enabled setting (PackageManager.COMPONENT_ENABLED_STATE_*) for the user,
     * asked with the caller's identity cleared; the default state when the call fails.
     */
    public final int getComponentEnabledSetting(int userId, ComponentName componentName) {
        Integer setting = runClearCallingIdentify(() -> {
            try {
                return ActivityThread.getPackageManager().getComponentEnabledSetting(componentName, userId);
            } catch (RemoteException e) {
                throw e.rethrowFromSystemServer();
            }
        });
        return setting == null ? PackageManager.COMPONENT_ENABLED_STATE_DEFAULT : setting;
    }

    /**
     * Sets the component's enabled setting for the user, with the caller's identity cleared. The
     * component is recorded as disabled by this service when newState is a disabled state and
     * forgotten otherwise.
     */
    public final void setComponentEnabledSetting(int userId, ComponentName componentName, int newState, int flags) {
        runClearCallingIdentify(() -> {
            try {
                // The system package manager is told the change comes from the android package.
                ActivityThread.getPackageManager().setComponentEnabledSetting(componentName, newState, flags, userId, "android");
            } catch (RemoteException e) {
                throw e.rethrowFromSystemServer();
            }
            return null;
        });
        // Example: newState 2 or 3 records the component, while 0, 1 or 4 removes it from the
        // record.
        boolean disabled = newState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || newState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;
        // The record is keyed by the flattened name, package/class, in the target user's repo.
        setInRepo(this.disabledComponentsRepo.getRepo(userId), componentName.flattenToString(), disabled);
    }

    public final boolean isComponentDisabledByThanox(int userId, ComponentName componentName) {
        // Answers from the record alone, without asking the package manager for the live setting.
        return this.disabledComponentsRepo.getRepo(userId).has(componentName.flattenToString());
    }

    /**
     * The package's components (activities, services, receivers, providers) for its user whose
     * enabled setting is state or otherState.
     */
    public final List<ComponentName> getAllDisabledComponentsForPackage(Pkg pkg, int state, int otherState) {
        // All four kinds are read in one call, disabled ones included, and then checked in the
        // order activities, services, receivers, providers.
        int flags = PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
                | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS;
        PackageInfo info = getComponentsPackageInfo(pkg.getUserId(), pkg.getPkgName(), flags);
        ArrayList<ComponentName> result = new ArrayList<>();
        if (info == null) {
            return result;
        }
        ArrayList<android.content.pm.ComponentInfo> all = new ArrayList<>();
        if (info.activities != null) {
            all.addAll(Arrays.asList(info.activities));
        }
        if (info.services != null) {
            all.addAll(Arrays.asList(info.services));
        }
        if (info.receivers != null) {
            all.addAll(Arrays.asList(info.receivers));
        }
        if (info.providers != null) {
            all.addAll(Arrays.asList(info.providers));
        }
        for (android.content.pm.ComponentInfo component : all) {
            ComponentName name = new ComponentName(component.packageName, component.name);
            int setting = getComponentEnabledSetting(pkg.getUserId(), name);
            // Two states are matched at once, for example 2 and 3 to catch both disabled states.
            if (setting == state || setting == otherState) {
                result.add(name);
            }
        }
        return result;
    }

    /** Puts every component this service disabled, of every current user, back to its default state. */
    public final void restoreAllAppComponentSettings() {
        for (int userId : currentUserIds()) {
            UserStringSetRepo repo = this.disabledComponentsRepo.getRepo(userId);
            for (String flattened : repo.getAll()) {
                ComponentName name = ComponentName.unflattenFromString(flattened);
                // Names that no longer parse, or whose package is gone for the user, are skipped,
                // but removeAll below still drops them.
                if (name != null && PkgUtils.isPkgInstalled(requireContext(), name.getPackageName(), userId)) {
                    // Setting the default state through setComponentEnabledSetting also removes
                    // the entry from the record.
                    setComponentEnabledSetting(userId, name, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);
                }
            }
            repo.removeAll();
        }
    }

    // Package sets.

    public final void registerPackageSetChangeListener(IPackageSetChangeListener listener) {
        // RemoteCallbackList holds the binder listeners and drops one whose process dies.
        this.packageSetChangeListeners.register(listener);
    }

    public final void unRegisterPackageSetChangeListener(IPackageSetChangeListener listener) {
        this.packageSetChangeListeners.unregister(listener);
    }

    /** Tells the listeners the set's id, on the server thread (Action kind 6). */
    public final void onPackageSetChanged(PackageSet set) {
        // The notice runs on the server thread, not inside this call.
        execute(new Action(6, this, set));
    }

    private PackageSet findPackageSet(String id) {
        for (PackageSet set : this.packageSets.getAll()) {
            // A linear search by id: the first set with that id wins, and a null id finds none.
            if (set.getId().equals(id)) {
                return set;
            }
        }
        return null;
    }

    /** A new empty set with a random id, created now. */
    public final PackageSet createPackageSet(String label) {
        // The id is a random UUID string; the set has no description, no prebuilt mark and no
        // package list.
        PackageSet set = new PackageSet(UUID.randomUUID().toString(), label, null, System.currentTimeMillis(), false, null);
        this.packageSets.add(set);
        onPackageSetChanged(set);
        // The caller gets a copy, not the stored set.
        return copyOf(set, true);
    }

    /** False when there is no such set. */
    public final boolean removePackageSet(String id) {
        PackageSet set = findPackageSet(id);
        // A set that is found but not removed by the repo also answers false, and no listener is
        // told.
        if (set == null || !this.packageSets.remove(set)) {
            return false;
        }
        onPackageSetChanged(set);
        return true;
    }

    public final void updatePackageSetLabel(String label, String id) {
        PackageSet set = findPackageSet(id);
        if (set == null) {
            return;
        }
        // The set is rebuilt with only the label changed, and the new one goes in before the old
        // one comes out, as in updatePrebuiltPackageSets.
        PackageSet renamed = new PackageSet(set.getId(), label, set.getDescription(), set.getCreateAt(), set.isPrebuilt(), set.getPkgList());
        this.packageSets.add(renamed);
        this.packageSets.remove(set);
        onPackageSetChanged(renamed);
    }

    /** PackageSetUpdater kind 1 adds the package; an unknown set id changes nothing. */
    public final void addToPackageSet(Pkg pkg, String id) {
        PackageSet set = findPackageSet(id);
        if (set != null) {
            // PackageSetUpdater receives the stored set itself, not a copy.
            new PackageSetUpdater(this, pkg, 1).accept(set);
        }
    }

    /** PackageSetUpdater kind 0 removes the package; an unknown set id changes nothing. */
    public final void removeFromPackageSet(Pkg pkg, String id) {
        PackageSet set = findPackageSet(id);
        if (set != null) {
            new PackageSetUpdater(this, pkg, 0).accept(set);
        }
    }

    /**
     * onStart, once the pools stand: each prebuilt set (PrebuiltPkgSets) is stored again with the
     * pooled packages of its categories as members; a set stored before keeps its creation time.
     */
    public final void initPrebuiltPackageSets() {
        for (PrebuiltPkgSets.Prebuilt prebuilt : PrebuiltPkgSets.ALL) {
            ArrayList<Pkg> members = new ArrayList<>();
            // Members are gathered from every user's pool, so one set can hold the same name for
            // several users.
            for (PkgPool pool : this.userEntries.values()) {
                for (AppInfo info : pool.allAppsMap.values()) {
                    // A package joins when any of its category bits matches the prebuilt's flags.
                    if ((info.getFlags() & prebuilt.getFlags()) != 0) {
                        members.add(Pkg.fromAppInfo(info));
                    }
                }
            }
            PackageSet stored = findPackageSet(prebuilt.getId());
            if (stored != null) {
                // Here the stored set is removed before the new one is added.
                this.packageSets.remove(stored);
            }
            // A set stored before keeps its first creation time; a new one is stamped now.
            long createAt = stored == null ? System.currentTimeMillis() : stored.getCreateAt();
            this.packageSets.add(new PackageSet(prebuilt.getId(), prebuilt.getLabel(), null, createAt, true, members));
        }
    }

    /**
     * The package monitor of the pool tells a package added or removed: each prebuilt set takes
     * it in or lets it go as the pool now holds it in one of the set's categories. The set is
     * stored as a changed copy, as binder calls may be reading the stored one meanwhile; the copy
     * goes in before the old set goes out, so a reader never finds the set missing.
     */
    public final void updatePrebuiltPackageSets(PkgPool pool, String pkgName) {
        // A package the pool no longer holds gives null info, so it leaves every prebuilt set.
        AppInfo info = pool.allAppsMap.get(pkgName);
        Pkg pkg = Pkg.newPkg(pkgName, pool.userId);
        for (PrebuiltPkgSets.Prebuilt prebuilt : PrebuiltPkgSets.ALL) {
            PackageSet set = findPackageSet(prebuilt.getId());
            boolean member = info != null && (info.getFlags() & prebuilt.getFlags()) != 0;
            // A prebuilt set not yet stored is skipped, and one whose membership already matches
            // is left alone. Example: a newly added user package (flag 1) joins a prebuilt set
            // whose flags include 1.
            if (set != null && member != set.getPkgList().contains(pkg)) {
                PackageSet changed = copyOf(set, true);
                if (member) {
                    changed.addPackage(pkg);
                } else {
                    changed.removePackage(pkg);
                }
                this.packageSets.add(changed);
                this.packageSets.remove(set);
                onPackageSetChanged(changed);
            }
        }
    }

    public final List<String> getAllPackageSetIds() {
        ArrayList<String> ids = new ArrayList<>();
        // Ids come in the repo's order.
        for (PackageSet set : this.packageSets.getAll()) {
            ids.add(set.getId());
        }
        return ids;
    }

    /** Copies of all sets; without withPackages their package lists are left empty. */
    public final List<PackageSet> getAllPackageSets(boolean withPackages) {
        ArrayList<PackageSet> result = new ArrayList<>();
        for (PackageSet set : this.packageSets.getAll()) {
            result.add(copyOf(set, withPackages));
        }
        return result;
    }

    /**
     * A copy of the set, null when there is none; without withPackages its package list is left
     * empty, with installedOnly it keeps only the packages installed for their user.
     */
    public final PackageSet getPackageSetById(String id, boolean withPackages, boolean installedOnly) {
        PackageSet set = findPackageSet(id);
        if (set == null) {
            return null;
        }
        // Only withPackages together with installedOnly filters the members; every other
        // combination returns the plain copy.
        if (!withPackages || !installedOnly) {
            return copyOf(set, withPackages);
        }
        ArrayList<Pkg> installed = new ArrayList<>();
        for (Pkg pkg : set.getPkgList()) {
            // Each member is checked with the package manager, not with the pools.
            if (PkgUtils.isPkgInstalled(requireContext(), pkg.getPkgName(), pkg.getUserId())) {
                installed.add(pkg);
            }
        }
        return new PackageSet(set.getId(), set.getLabel(), set.getDescription(), set.getCreateAt(), set.isPrebuilt(), installed);
    }

    private static PackageSet copyOf(PackageSet set, boolean withPackages) {
        // With withPackages false, null is passed as the package list.
        return new PackageSet(set.getId(), set.getLabel(), set.getDescription(), set.getCreateAt(), set.isPrebuilt(),
                withPackages ? set.getPkgList() : null);
    }

    /** The pooled infos of the set's packages that are installed for their user. */
    public final List<AppInfo> getInstalledPkgsByPackageSetId(String id) {
        ArrayList<AppInfo> result = new ArrayList<>();
        PackageSet set = findPackageSet(id);
        if (set == null) {
            return result;
        }
        for (Pkg pkg : set.getPkgList()) {
            // Here installed means present in the pool of the package's user, so names that were
            // never pooled are left out.
            AppInfo info = findAppInfo(pkg.getUserId(), pkg.getPkgName());
            if (info != null) {
                result.add(info);
            }
        }
        return result;
    }

    /** Copies (with packages) of the sets holding the package. */
    public final List<PackageSet> getPackageSetThatContainsPkg(Pkg pkg) {
        ArrayList<PackageSet> result = new ArrayList<>();
        for (PackageSet set : this.packageSets.getAll()) {
            // Every set is scanned, and each match is returned as a copy with its package list.
            if (set.getPkgList().contains(pkg)) {
                result.add(copyOf(set, true));
            }
        }
        return result;
    }

    /** The labels of the sets holding the package. */
    public final List<String> getPackageSetLabelsThatContainsPkg(Pkg pkg) {
        ArrayList<String> result = new ArrayList<>();
        // Labels follow the order of getPackageSetThatContainsPkg.
        for (PackageSet set : getPackageSetThatContainsPkg(pkg)) {
            result.add(set.getLabel());
        }
        return result;
    }

    // Plugins: apk files kept under the given name in the system user's data dir.

    private static File pluginFile(String name) {
        // Example: name x gives plugins/x.apk under the system user's base dir; the name is used
        // as given.
        return new File(new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "plugins"), name + ".apk");
    }

    /** Copies the plugin apk the descriptor reads to the plugins dir, then tells the callback. */
    public final void addPlugin(ParcelFileDescriptor apk, String name, IAddPluginCallback callback) {
        File target = pluginFile(name);
        String failure = null;
        File dir = target.getParentFile();
        // The plugins dir is made on first use. If it can't be made, the copy is skipped and the
        // callback hears the failure.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            failure = "Cannot create " + dir;
        } else {
            // Both streams close when the block ends, and closing the input stream also closes the
            // descriptor it wraps.
            try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(apk);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8192-byte chunks until read returns -1.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                AppLogger.logError("addPlugin error", e);
                // A failed copy deletes the partial apk so hasPlugin does not report it; a null
                // message becomes the text null.
                target.delete();
                failure = String.valueOf(e.getMessage());
            }
        }
        // The callback is told exactly once, on success or failure, and a binder error from it is
        // only logged.
        try {
            if (failure == null) {
                callback.onPluginAdd();
            } else {
                callback.onPluginAddFail(failure);
            }
        } catch (RemoteException e) {
            AppLogger.logError("addPlugin, callback error", e);
        }
    }

    public final boolean hasPlugin(String name) {
        // True only for a regular file, not for a directory of that name.
        return pluginFile(name).isFile();
    }

    public final void removePlugin(String name) {
        // delete returns false when there was no such file, which is logged rather than thrown.
        if (!pluginFile(name).delete()) {
            AppLogger.logWarn("removePlugin, nothing deleted for: " + name);
        }
    }

    /** The service's state: pool sizes, flags, set and smart-freeze counts. */
    public final void dump(IPrinter printer) {
        printer.println("PkgManagerService");
        for (PkgPool pool : this.userEntries.values()) {
            printer.println("  pool of user " + pool.userId + ": " + pool.allAppsMap.size() + " packages");
        }
        printer.println("  smartFreezeEnabled: " + this.smartFreezeEnabled);
        // Counting the smart-freeze packages walks every current user's repo.
        printer.println("  smartFreezePkgs: " + getSmartFreezePkgs().size());
        printer.println("  freezeOnScreenOff: " + this.freezeOnScreenOff + ", delay: " + this.screenOffDelay);
        printer.println("  freezePkgWithSuspendEnabled: " + this.freezePkgWithSuspendEnabled);
        printer.println("  enablePkgOnLaunchByDefault: " + this.enablePkgOnLaunchByDefault);
        printer.println("  protectedWhitelistEnabled: " + this.protectedWhitelistEnabled);
        printer.println("  packageSets: " + this.packageSets.getAll().size());
    }
}
