/*
 * Mutable counter holder filled in by TrafficStatsState.update; the same instance goes to readers,
 * so its fields change with every later update.
 */
package github.tornaco.android.thanos.core.net;

/**
 * Traffic of one uid: the byte totals at the last update and the bytes received and sent between
 * the two last updates.
 */
public final class UidStats {
    public long totalRxBytes;
    public long totalTxBytes;
    public long lastRxBytes;
    public long lastTxBytes;
}
