/*
 * Forwards a begin and end time to the service's aggregated usage query and returns a map of
 * UsageStats. A null server and a RemoteException both end in an empty map, and the failure is
 * logged, so callers never see a RemoteException from this class.
 */
package github.tornaco.android.thanos.core.app.usage;

import android.app.usage.UsageStats;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.Logger;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Usage stats as the service reads them for all users.
 * Calls go to the service's IUsageStatsManager; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class UsageStatsManager {
    private static final Logger LOGGER = new Logger("UsageStatsManager");

    private final IUsageStatsManager server;

    public UsageStatsManager(IUsageStatsManager server) {
        this.server = server;
    }

    /**
     * The fallback is Collections.emptyMap(), which is immutable, so a caller that wants to add to
     * the result must copy it first.
     */
    public Map<String, UsageStats> queryAndAggregateUsageStats(long beginTime, long endTime) {
        if (server == null) {
            return Collections.emptyMap();
        }
        try {
            return server.queryAndAggregateUsageStats(beginTime, endTime);
        } catch (RemoteException e) {
            LOGGER.e(e, "queryAndAggregateUsageStats");
            return Collections.emptyMap();
        }
    }
}
