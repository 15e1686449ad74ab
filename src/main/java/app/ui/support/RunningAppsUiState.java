/*
 * Holds ten immutable values: a loading flag, three lists of app states, CPU usage ratio and
 * network speed maps, the selected filter item, the filter item list and two expand flags. New
 * states come from copy, which mixes an existing state with arguments under a bit mask. equals,
 * hashCode and toString each cover all ten fields.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RunningAppsUiState {
    public final boolean isLoading;
    public final List runningAppStates;
    public final List runningAppStatesBg;
    public final List appsNotRunning;
    public final Map cpuUsageRatioStates;
    public final Map netSpeedStates;
    public final AppSetFilterItem selectedAppSetFilterItem;
    public final List appFilterItems;
    public final boolean isRunningExpand;
    public final boolean isCacheExpand;

    public RunningAppsUiState(boolean isLoading, List runningAppStates, List runningAppStatesBg, List appsNotRunning, Map cpuUsageRatioStates, Map netSpeedStates, AppSetFilterItem selectedAppSetFilterItem, List appFilterItems, boolean isRunningExpand, boolean isCacheExpand) {
        // Every reference argument except appFilterItems is checked and throws on null;
        // appFilterItems is stored as given.
        Intrinsics.checkNotNullParameter(runningAppStates, "runningAppStates");
        Intrinsics.checkNotNullParameter(runningAppStatesBg, "runningAppStatesBg");
        Intrinsics.checkNotNullParameter(appsNotRunning, "appsNotRunning");
        Intrinsics.checkNotNullParameter(cpuUsageRatioStates, "cpuUsageRatioStates");
        Intrinsics.checkNotNullParameter(netSpeedStates, "netSpeedStates");
        Intrinsics.checkNotNullParameter(selectedAppSetFilterItem, "selectedAppSetFilterItem");
        this.isLoading = isLoading;
        this.runningAppStates = runningAppStates;
        this.runningAppStatesBg = runningAppStatesBg;
        this.appsNotRunning = appsNotRunning;
        this.cpuUsageRatioStates = cpuUsageRatioStates;
        this.netSpeedStates = netSpeedStates;
        this.selectedAppSetFilterItem = selectedAppSetFilterItem;
        this.appFilterItems = appFilterItems;
        this.isRunningExpand = isRunningExpand;
        this.isCacheExpand = isCacheExpand;
    }

    /**
     * Each set mask bit keeps the source's value and each cleared bit takes the argument: 1
     * isLoading, 2 runningAppStates, 4 runningAppStatesBg, 16 cpuUsageRatioStates, 64
     * selectedAppSetFilterItem, 256 isRunningExpand, 512 isCacheExpand. For example, mask 862
     * (2+4+8+16+64+256+512) keeps everything from source except isLoading, which comes from the
     * argument.
     */
    public static RunningAppsUiState copy(RunningAppsUiState source, boolean isLoading, List runningAppStates, List runningAppStatesBg, LinkedHashMap cpuUsageRatioStates, AppSetFilterItem selectedAppSetFilterItem, boolean isRunningExpand, boolean isCacheExpand, int mask) {
        List emptyList = Collections3.EMPTY;
        boolean loading = (mask & 1) != 0 ? source.isLoading : isLoading;
        List running;
        if ((mask & 2) != 0) {
            running = source.runningAppStates;
        } else {
            running = runningAppStates;
        }
        List runningBg;
        if ((mask & 4) != 0) {
            runningBg = source.runningAppStatesBg;
        } else {
            runningBg = runningAppStatesBg;
        }
        // appsNotRunning has no parameter: bit 8 keeps the source list, and a cleared bit 8 gives
        // Collections3.EMPTY.
        List notRunning = (mask & 8) != 0 ? source.appsNotRunning : emptyList;
        Map cpuStates;
        if ((mask & 16) != 0) {
            cpuStates = source.cpuUsageRatioStates;
        } else {
            cpuStates = cpuUsageRatioStates;
        }
        // netSpeedStates and appFilterItems have no parameters and always come from source,
        // whatever bits 32 and 128 hold.
        Map netStates = source.netSpeedStates;
        AppSetFilterItem filterItem = (mask & 64) != 0 ? source.selectedAppSetFilterItem : selectedAppSetFilterItem;
        List filterItems = source.appFilterItems;
        boolean runningExpand = (mask & 256) != 0 ? source.isRunningExpand : isRunningExpand;
        boolean cacheExpand = (mask & 512) != 0 ? source.isCacheExpand : isCacheExpand;
        source.getClass();
        // The checks run on the chosen values, so a cleared list, map or filter bit paired with a
        // null argument throws here before any state is built.
        Intrinsics.checkNotNullParameter(running, "runningAppStates");
        Intrinsics.checkNotNullParameter(runningBg, "runningAppStatesBg");
        Intrinsics.checkNotNullParameter(notRunning, "appsNotRunning");
        Intrinsics.checkNotNullParameter(cpuStates, "cpuUsageRatioStates");
        Intrinsics.checkNotNullParameter(netStates, "netSpeedStates");
        Intrinsics.checkNotNullParameter(filterItem, "selectedAppSetFilterItem");
        return new RunningAppsUiState(loading, running, runningBg, notRunning, cpuStates, netStates, filterItem, filterItems, runningExpand, cacheExpand);
    }

    @Override
    public final boolean equals(Object objThat) {
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // also treats two null appFilterItems as equal.
        if (this == objThat) {
            return true;
        }

        if (!(objThat instanceof RunningAppsUiState)) {
            return false;
        }

        RunningAppsUiState other = (RunningAppsUiState)objThat;
        boolean loading = this.isLoading;
        boolean otherLoading = other.isLoading;
        if (loading != otherLoading) {
            return false;
        } else if (!Intrinsics.areEqual(this.runningAppStates, other.runningAppStates)) {
            return false;
        } else if (!Intrinsics.areEqual(this.runningAppStatesBg, other.runningAppStatesBg)) {
            return false;
        } else if (!Intrinsics.areEqual(this.appsNotRunning, other.appsNotRunning)) {
            return false;
        } else if (!Intrinsics.areEqual(this.cpuUsageRatioStates, other.cpuUsageRatioStates)) {
            return false;
        } else if (!Intrinsics.areEqual(this.netSpeedStates, other.netSpeedStates)) {
            return false;
        } else if (!Intrinsics.areEqual(this.selectedAppSetFilterItem, other.selectedAppSetFilterItem)) {
            return false;
        } else if (!Intrinsics.areEqual(this.appFilterItems, other.appFilterItems)) {
            return false;
        } else if (this.isRunningExpand != other.isRunningExpand) {
            return false;
        } else {
            return this.isCacheExpand == other.isCacheExpand;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the same ten fields as equals, multiplying by 31 at each step through CodeUtils
        // helpers, with isRunningExpand folded in before isCacheExpand is added last.
        int hash = Boolean.hashCode(this.isLoading) * 31;
        int next = CodeUtils.hashList(this.runningAppStates, hash, 31);
        hash = CodeUtils.hashList(this.runningAppStatesBg, next, 31);
        next = CodeUtils.hashList(this.appsNotRunning, hash, 31);
        hash = (this.cpuUsageRatioStates.hashCode() + next) * 31;
        next = (this.netSpeedStates.hashCode() + hash) * 31;
        hash = (this.selectedAppSetFilterItem.hashCode() + next) * 31;
        next = CodeUtils.hashList(this.appFilterItems, hash, 31);
        return Boolean.hashCode(this.isCacheExpand) + CodeUtils.hashBoolean(next, 31, this.isRunningExpand);
    }

    @Override
    public final String toString() {
        return "ProcessManageState(isLoading=" + this.isLoading + ", runningAppStates=" + this.runningAppStates + ", runningAppStatesBg=" + this.runningAppStatesBg + ", appsNotRunning=" + this.appsNotRunning + ", cpuUsageRatioStates=" + this.cpuUsageRatioStates + ", netSpeedStates=" + this.netSpeedStates + ", selectedAppSetFilterItem=" + this.selectedAppSetFilterItem + ", appFilterItems=" + this.appFilterItems + ", isRunningExpand=" + this.isRunningExpand + ", isCacheExpand=" + this.isCacheExpand + ")";
    }
}
