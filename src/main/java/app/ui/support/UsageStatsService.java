/*
 * Answers usage stats queries from the platform's UsageStatsManager, reached through the context
 * the superclass supplies. queryUsageStats makes the platform call, and
 * queryAndAggregateUsageStats builds on it by merging entries per package.
 */
package app.ui.support;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The system-side usage stats service (UsageStatsBinder forwards to it): the platform's usage
 * stats, queried with the caller's identity cleared, so the system server's own access answers
 * rather than the app's. Before the service has a context, or when the platform refuses, the
 * answer is empty.
 */
public final class UsageStatsService extends PlaybackState {
    public UsageStatsService(StartGuard server) {
        super(server);
    }

    private UsageStatsManager platform() {
        Context context = getContext();
        return context == null ? null : context.getSystemService(UsageStatsManager.class);
    }

    /**
     * The stats of the best-fitting interval, one entry per package with its entries added up,
     * as the platform's UsageStatsManager.queryAndAggregateUsageStats does (the entries are
     * copied before they are added up).
     */
    public Map<String, UsageStats> queryAndAggregateUsageStats(long beginTime, long endTime) {
        Map<String, UsageStats> aggregated = new HashMap<>();
        for (UsageStats stat : queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, endTime)) {
            UsageStats existing = aggregated.get(stat.getPackageName());
            if (existing == null) {
                // The first entry for a package is copied, so later adds change the copy and not
                // the object the platform returned. For example, two entries of one package with
                // 10 and 20 ms in the foreground become one entry with 30 ms.
                aggregated.put(stat.getPackageName(), new UsageStats(stat));
            } else {
                existing.add(stat);
            }
        }
        return aggregated;
    }

    public List<UsageStats> queryUsageStats(int intervalType, long beginTime, long endTime) {
        UsageStatsManager platform = platform();
        List<UsageStats> stats = platform == null ? null
                : runClearCallingIdentify(() -> platform.queryUsageStats(intervalType, beginTime, endTime));
        return stats == null ? Collections.emptyList() : stats;
    }
}
