/*
 * Keeps a map from uid to UidStats and refreshes it on each update. An update walks the installed
 * applications, reads the platform's per-uid byte totals and stores the difference from the
 * previous totals. update and getUidStats synchronize on the same object, so the map is never read
 * while it is being changed. The UidStats objects are handed out by reference and keep changing
 * with later updates.
 */
package github.tornaco.android.thanos.core.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.TrafficStats;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import github.tornaco.android.thanos.core.app.ThanosManager;

/**
 * Per-uid traffic between updates. Each {@link #update} reads the byte totals of every installed app's
 * uid; {@link UidStats#lastRxBytes} and {@link UidStats#lastTxBytes} then hold what came and went
 * since the previous update (0 after the first one).
 */
public final class TrafficStatsState {
    private final Context context;
    /**
     * An entry is added on a uid's first readable update and never removed.
     */
    private final Map<Integer, UidStats> stats = new HashMap<>();

    public TrafficStatsState(Context context) {
        this.context = context;
    }

    /**
     * The uids are read from the package manager of the context given at construction; thanos is
     * the caller's manager of this round and is not needed for the counters.
     */
    public synchronized void update(ThanosManager thanos) {
        // Flag 0 asks for the default set of application entries; several apps may share one uid.
        List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(0);
        Set<Integer> seenUids = new HashSet<>();
        for (ApplicationInfo app : apps) {
            // Set.add returns false for a uid already handled this round, so a shared uid is
            // measured once. Without this, the second app would subtract the totals just stored
            // and overwrite the delta with 0.
            if (!seenUids.add(app.uid)) {
                continue;
            }
            long rx = TrafficStats.getUidRxBytes(app.uid);
            long tx = TrafficStats.getUidTxBytes(app.uid);
            // A uid the platform does not count is skipped entirely, leaving any earlier entry as
            // it was.
            if (rx == TrafficStats.UNSUPPORTED || tx == TrafficStats.UNSUPPORTED) {
                continue;
            }
            UidStats uidStats = stats.get(app.uid);
            // A first sighting only records totals; the last counts stay 0 because there is no
            // earlier reading to subtract.
            if (uidStats == null) {
                uidStats = new UidStats();
                stats.put(app.uid, uidStats);
            } else {
                // Example: totals of 1000 and then 1500 give lastRxBytes 500. If the counter
                // drops, say from 1500 to 200, the difference of -1300 is clamped to 0 and 200
                // becomes the new base.
                uidStats.lastRxBytes = Math.max(0L, rx - uidStats.totalRxBytes);
                uidStats.lastTxBytes = Math.max(0L, tx - uidStats.totalTxBytes);
            }
            // Totals are stored after the delta is taken, so the next update subtracts from this
            // reading.
            uidStats.totalRxBytes = rx;
            uidStats.totalTxBytes = tx;
        }
    }

    /**
     * Null for a uid not seen by an update yet.
     */
    public synchronized UidStats getUidStats(int uid) {
        // Returns the live object, not a copy.
        return stats.get(uid);
    }
}
