/*
 * Keeps two repositories in the system user's data dir: a history of every wake lock reported
 * seen, and the ids of blocked wake locks. Seen wake locks are added under lock and read back for
 * per-package and grouped listings, each paired with its blocked state at read time. The blocker
 * switch lives in the server's feature settings. onStart must run so that the package monitor
 * drops a removed package's history.
 */
package app.ui.support;

import android.os.UserHandle;

import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.persist.StringSetRepo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.power.SeenWakeLock;
import github.tornaco.android.thanos.core.power.WakeLockStats;
import github.tornaco.android.thanos.services.power.HistorySeenWakeLockRepo;
import github.tornaco.android.thanos.services.power.WakeLockExtKt;
import github.tornaco.android.thanos.services.power.WakeLockRecord;
import github.tornaco.android.thanos.services.power.WakeLockRecordKt;
import now.fortuitous.power.PowerServicePkgMonitor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The system-side power service (PowerManagerBinder forwards to it): the wake lock blocker switch
 * (FeatureKeys.wakelockBlockerEnabled), the wake locks seen per package (the history records,
 * kept as JSON in the system user's data dir), which of them the user blocks (by WakeLockExtKt.id,
 * package and tag) and the platform's power save mode and reboot.
 */
public final class PowerService extends PlaybackState {
    /** Guards historyRepo; PowerServicePkgMonitor takes it while it drops a removed package's records. */
    public final Object lock = new Object();
    /** The wake locks seen so far; they stay listed after their owner released them. */
    public final HistorySeenWakeLockRepo historyRepo;
    /** Ids (WakeLockExtKt.id) of the wake locks the user blocks. */
    private final StringSetRepo blockedRepo;

    /**
     * Both repositories are opened when the service is built, before onStart runs.
     */
    public PowerService(StartGuard server) {
        super(server);
        // Always the system user's dir, so all users share one history; the owner user id in each
        // record keeps their packages apart.
        File dir = DataDirs.getBaseDir(UserHandle.USER_SYSTEM);
        this.historyRepo = RepoFactory.get().getOrCreateJsonObjectSetRepo(
                new File(dir, "wakelock_history.json").getPath(), HistorySeenWakeLockRepo.class);
        // Blocks live in their own repository, keyed by id, so a block does not depend on a
        // history record existing.
        this.blockedRepo = RepoFactory.get().getOrCreateStringSetRepo(new File(dir, "wakelock_blocked.xml").getPath());
    }

    @Override
    public void onStart() {
        // The base start runs before requireContext is used here.
        super.onStart();
        // As AppOpsServiceImpl does with its monitor: a removed package's wake lock history is dropped.
        new PowerServicePkgMonitor(this).register(requireContext(), UserHandle.CURRENT, Schedulers.getHandler(),
                this.server.workExecutor);
    }

    public boolean isWakeLockBlockerEnabled() {
        // Read straight from the preferences with the key's default, so an unset switch reports
        // that default.
        return this.server.featureSettings.preferences.getBoolean(FeatureKeys.wakelockBlockerEnabled.getKey(),
                (Boolean) FeatureKeys.wakelockBlockerEnabled.getDefaultValue());
    }

    public void setWakeLockBlockerEnabled(boolean enable) {
        // Written through featureSettings, while the read above goes to its preferences.
        this.server.featureSettings.putBoolean(FeatureKeys.wakelockBlockerEnabled.getKey(), enable);
    }

    public void setBlockWakeLock(SeenWakeLock wakeLock, boolean block) {
        // A null wake lock is ignored instead of throwing.
        if (wakeLock == null) {
            return;
        }
        // Blocking and unblocking both go through the same id, so setting the same state twice
        // gives the same result.
        String id = WakeLockExtKt.id(wakeLock);
        if (block) {
            this.blockedRepo.add(id);
        } else {
            this.blockedRepo.remove(id);
        }
    }

    /** Whether the user blocks the package's wake lock of that tag. */
    public boolean isWakeLockBlocked(String pkgName, String tag) {
        // Builds a record from only the package name and tag, with zeros in the other two fields;
        // the lookup matches because the id depends on package and tag, as the class note says.
        return this.blockedRepo.has(WakeLockExtKt.id(new WakeLockRecord(pkgName, 0, tag, 0)));
    }

    /** A wake lock the system handed out (PowerManagerServiceRegistry): it goes to the history. */
    public void onWakeLockSeen(SeenWakeLock wakeLock) {
        // Held so an add does not interleave with the monitor's removal or with a reader iterating
        // getAll.
        synchronized (this.lock) {
            this.historyRepo.add(WakeLockRecordKt.toWakeLockRecord(wakeLock));
        }
    }

    /**
     * The package's wake locks, each with its blocked state. Only the history records are kept
     * (the hook reports acquires, not releases), so none is reported held and without
     * includeHistory the list is empty.
     */
    public List<SeenWakeLock> getSeenWakeLocksForPkg(Pkg pkg, boolean includeHistory) {
        List<SeenWakeLock> result = new ArrayList<>();
        // A null pkg and includeHistory false both return an empty, modifiable list.
        if (pkg == null || !includeHistory) {
            return result;
        }
        synchronized (this.lock) {
            for (WakeLockRecord record : this.historyRepo.getAll()) {
                // Both name and user id must match, so the same package in another user is left
                // out.
                if (record.getOwnerPackageName().equals(pkg.getPkgName()) && record.getOwnerUserId() == pkg.getUserId()) {
                    result.add(toSeenWakeLock(record));
                }
            }
        }
        return result;
    }

    /** The seen wake locks grouped by owner package; heldOnly keeps the held ones only. */
    public List<WakeLockStats> getSeenWakeLocksStats(boolean includeHistory, boolean heldOnly) {
        // LinkedHashMap keeps packages in the order their first record appears in the history.
        Map<Pkg, List<SeenWakeLock>> byPkg = new LinkedHashMap<>();
        if (includeHistory) {
            synchronized (this.lock) {
                for (WakeLockRecord record : this.historyRepo.getAll()) {
                    SeenWakeLock seen = toSeenWakeLock(record);
                    // toSeenWakeLock always passes held false, so with heldOnly every record is
                    // skipped and the result is empty.
                    if (heldOnly && !seen.isHeld()) {
                        continue;
                    }
                    // The key pairs owner name and user id, so one package in two users gives two
                    // entries.
                    Pkg pkg = new Pkg(record.getOwnerPackageName(), record.getOwnerUserId());
                    // Creates each package's list on its first record: records A/x, B/y, A/z give
                    // A with x and z, then B with y.
                    byPkg.computeIfAbsent(pkg, p -> new ArrayList<>()).add(seen);
                }
            }
        }
        // Built outside the lock, from the local map alone.
        List<WakeLockStats> stats = new ArrayList<>();
        for (Map.Entry<Pkg, List<SeenWakeLock>> e : byPkg.entrySet()) {
            stats.add(new WakeLockStats(e.getKey(), e.getValue()));
        }
        return stats;
    }

    /** A history record is not held now; it is blocked as the user set it (toSeenWakeLock passes held, block). */
    private SeenWakeLock toSeenWakeLock(WakeLockRecord record) {
        // The blocked state is read per record at call time, so a later setBlockWakeLock shows on
        // the next listing.
        return WakeLockRecordKt.toSeenWakeLock(record, false, this.blockedRepo.has(WakeLockExtKt.id(record)), 0L);
    }

    public void setPowerSaveModeEnabled(boolean enable) {
        // The system PowerManager is looked up on each call, not cached.
        runClearCallingIdentify(() -> requireContext().getSystemService(android.os.PowerManager.class)
                .setPowerSaveModeEnabled(enable));
    }

    public void reboot() {
        runClearCallingIdentify(() -> {
            // reboot(null) passes no reason; the lambda returns null because the helper expects a
            // result, which is then discarded.
            requireContext().getSystemService(android.os.PowerManager.class).reboot(null);
            return null;
        });
    }
}
