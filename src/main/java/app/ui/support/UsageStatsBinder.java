/*
 * Binder stub for IUsageStatsManager that forwards both usage queries unchanged to the
 * UsageStatsService given at construction, which is null-checked there.
 */
package app.ui.support;

import android.os.IBinder;

import github.tornaco.android.thanos.core.app.usage.IUsageStatsManager;

import java.util.List;
import java.util.Map;

public final class UsageStatsBinder extends IUsageStatsManager.Stub {

    public final UsageStatsService service;

    public UsageStatsBinder(UsageStatsService usageStatsService) {
        NullChecks.checkParameter(usageStatsService, "service");
        this.service = usageStatsService;
    }

    @Override
    public final IBinder asBinder() {
        IBinder asBinder = super.asBinder();
        // Checks the superclass binder against null before returning it.
        NullChecks.checkExpressionValue(asBinder, "asBinder(...)");
        return asBinder;
    }

    @Override
    public final Map queryAndAggregateUsageStats(long beginTime, long endTime) {
        // The time bounds pass through as given, and the result comes straight from the service.
        return this.service.queryAndAggregateUsageStats(beginTime, endTime);
    }

    @Override
    public final List queryUsageStats(int intervalType, long beginTime, long endTime) {
        return this.service.queryUsageStats(intervalType, beginTime, endTime);
    }
}
