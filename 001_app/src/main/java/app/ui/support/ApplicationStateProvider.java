package app.ui.support;

import android.app.ActivityThread;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageManager;
import android.content.pm.PackageManager;
import android.content.pm.UserInfo;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.UserHandle;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.IPackageSetChangeListener;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import util.CollectionUtils;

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
     * The pending screen-off freeze, restarted on every SCREEN_OFF and dropped on SCREEN_ON
     * (Action kind 8). Null while no freeze action is set up: the smart-freeze pieces that would
     * create it stand nowhere yet.
     */
    public DelayedTask screenOffTask;

    public ApplicationStateProvider(StartGuard server) {
        super(server);
    }

    /**
     * Reads the screen-off freeze flags, follows user removal and builds the pools of the current
     * users.
     */
    @Override
    public void onStart() {
        super.onStart();
        LineCache preferences = this.server.featureSettings.preferences;
        this.freezeOnScreenOff = preferences.getBoolean(FeatureKeys.smartFreezeScreenOffCheckEnabled.getKey(),
                (Boolean) FeatureKeys.smartFreezeScreenOffCheckEnabled.getDefaultValue());
        this.screenOffDelay = preferences.getLong(FeatureKeys.smartFreezeScreenOffCheckDelayMills.getKey(),
                (Long) FeatureKeys.smartFreezeScreenOffCheckDelayMills.getDefaultValue());
        this.server.userManager.refreshListener(new UserRemovalListener(this, 0));
        AppLogger.logWarn("PMS initPkgPools");
        long start = System.currentTimeMillis();
        for (Object user : this.server.userManager.getUsers()) {
            initUserPkgPool((UserInfo) user);
        }
        AppLogger.logWarnFormat("PMS initPkgPools taken: %s ms", System.currentTimeMillis() - start);
    }

    /**
     * Builds the user's pool from the packages installed for that user. Meta-data is asked for
     * because the pool marks xposed modules by it.
     */
    public final void initUserPkgPool(UserInfo user) {
        PkgPool pool = new PkgPool(requireContext(), user.id, this);
        pool.cacheWebViewPackages();
        List<ApplicationInfo> installed = requireContext().getPackageManager()
                .getInstalledApplicationsAsUser(PackageManager.GET_META_DATA, user.id);
        synchronized (pool) {
            for (ApplicationInfo info : installed) {
                pool.parseApp(info);
            }
        }
        this.userEntries.put(user.id, pool);
    }

    public final Optional<PkgPool> findPool(int userId) {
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
            AppLogger.logError("getInstalledPkgs, no PkgPool for user: " + userId);
            return result;
        }
        for (AppInfo info : pool.allAppsMap.values()) {
            if ((info.getFlags() & flags) != 0) {
                result.add(info);
            }
        }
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
     * Whether the package can run for its user: enabled state default or enabled (2 and above are
     * the disabled states), not hidden, not suspended (freezing uses one of the three).
     */
    public final boolean getApplicationEnableState(Pkg pkg) {
        IPackageManager pm = ActivityThread.getPackageManager();
        String pkgName = pkg.getPkgName();
        int userId = pkg.getUserId();
        try {
            return pm.getApplicationEnabledSetting(pkgName, userId) < PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && !pm.getApplicationHiddenSettingAsUser(pkgName, userId)
                    && !pm.isPackageSuspendedForUser(pkgName, userId);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    /** Runs the task on the server thread. */
    @Override
    public final void execute(Runnable task) {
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
            this.handler.removeCallbacks(this.action);
        }

        public void schedule(long delayMillis) {
            cancel();
            this.handler.postDelayed(this.action, delayMillis);
        }
    }
}
