package github.tornaco.android.thanos.services.net;

import github.tornaco.android.thanos.core.net.TrafficStats;

import ig.a_2;

import jg.i_2;

/**
 * Supplies received and transmitted byte counts for one uid when invoked.
 */
final class UidTrafficStatsProvider extends i_2<TrafficStats> implements a_2<TrafficStats> {
    public final int uid;

    public UidTrafficStatsProvider(int uid) {
        super(0);
        this.uid = uid;
    }

    @Override
    public final TrafficStats invoke() {
        // Two separate reads, so the pair is not an atomic snapshot of the counters.
        long uidRxBytes = android.net.TrafficStats.getUidRxBytes(uid);
        long uidTxBytes = android.net.TrafficStats.getUidTxBytes(uid);
        return new TrafficStats(uidRxBytes, uidTxBytes);
    }
}
