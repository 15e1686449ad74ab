/*
 * A no-argument function object. When invoked, it reads the platform's received and transmitted
 * byte counts for one uid and wraps them in the app's own TrafficStats type.
 */
package github.tornaco.android.thanos.services.net;

import github.tornaco.android.thanos.core.net.TrafficStats;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class UidTrafficStatsProvider extends Lambda<TrafficStats> implements Function0<TrafficStats> {
    public final int uid;

    public UidTrafficStatsProvider(int uid) {
        // Arity 0 for the Kotlin Lambda base, which matches Function0.
        super(0);
        this.uid = uid;
    }

    @Override
    public final TrafficStats invoke() {
        long uidRxBytes = android.net.TrafficStats.getUidRxBytes(uid);
        long uidTxBytes = android.net.TrafficStats.getUidTxBytes(uid);
        return new TrafficStats(uidRxBytes, uidTxBytes);
    }
}
