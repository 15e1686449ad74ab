/*
 * Holds one immutable snapshot of a process-management screen: a loading flag, the selected
 * app-set filter, three app lists, the filter items, CPU usage and net speed maps, and three
 * expand flags. New snapshots come from copy, which takes each field either from a base state or
 * from its argument, chosen by a bit mask. equals, hashCode and toString all cover the same eleven
 * fields, so states built from equal parts compare equal and hash alike.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All fields are final. copy builds a new instance and shares the lists and maps by reference
 * instead of duplicating them.
 */
public final class ProcessManageState {
    public final boolean isLoading;
    public final AppSetFilterItem selectedAppSetFilter;
    public final List runningAppStates;
    public final List runningAppStatesBg;
    public final List appsNotRunning;
    public final List appFilterItems;
    /**
     * hashCode calls hashCode directly on both maps, so neither may be null. Because copy passes
     * them on by reference, changing a map's contents afterwards changes every state that holds
     * it.
     */
    public final Map cpuUsageRatioStates;
    public final Map netSpeedStates;
    public final boolean isRunningExpand;
    public final boolean isCacheExpand;
    public final boolean isNotRunningExpand;

    /**
     * Each argument is stored as given, with no null checks and no copying.
     */
    public ProcessManageState(boolean isLoading, AppSetFilterItem filter, List runningAppStates, List runningAppStatesBg, List appsNotRunning, List appFilterItems, Map cpuUsageRatioStates, Map netSpeedStates, boolean isRunningExpand, boolean isCacheExpand, boolean isNotRunningExpand) {
        this.isLoading = isLoading;
        this.selectedAppSetFilter = filter;
        this.runningAppStates = runningAppStates;
        this.runningAppStatesBg = runningAppStatesBg;
        this.appsNotRunning = appsNotRunning;
        this.appFilterItems = appFilterItems;
        this.cpuUsageRatioStates = cpuUsageRatioStates;
        this.netSpeedStates = netSpeedStates;
        this.isRunningExpand = isRunningExpand;
        this.isCacheExpand = isCacheExpand;
        this.isNotRunningExpand = isNotRunningExpand;
    }

    // Each set bit of mask keeps the matching field of state instead of the given value.
    public static ProcessManageState copy(ProcessManageState state, boolean z, AppSetFilterItem filter, List runningAppStates, List runningAppStatesBg, ArrayList appsNotRunning, List appFilterItems, LinkedHashMap cpuUsageRatioStates, LinkedHashMap netSpeedStates, boolean isRunningExpand, boolean isCacheExpand, boolean isNotRunningExpand, int mask) {
        // Bits 0x1 to 0x400 follow field order: 0x1 isLoading, 0x2 the filter, 0x4 the running
        // list, and so on up to 0x400 isNotRunningExpand. For example, mask 0x7FE keeps everything
        // but isLoading, and mask 0 takes every argument.
        boolean isLoading = (mask & 1) != 0 ? state.isLoading : z;
        // A null filter is allowed here; equals and hashCode both accept null for this field.
        AppSetFilterItem selected = (mask & 2) != 0 ? state.selectedAppSetFilter : filter;
        List running = (mask & 4) != 0 ? state.runningAppStates : runningAppStates;
        List runningBg = (mask & 8) != 0 ? state.runningAppStatesBg : runningAppStatesBg;
        // The parameter is typed ArrayList, but a kept value from state may be any List. With bit
        // 0x10 set the argument is never read, so a caller can pass null for it; the same holds
        // for every other reference argument whose bit is set.
        List notRunning = (mask & 0x10) != 0 ? state.appsNotRunning : appsNotRunning;
        List filterItems;
        if ((mask & 0x20) != 0) {
            filterItems = state.appFilterItems;
        } else {
            filterItems = appFilterItems;
        }
        // The two map parameters are typed LinkedHashMap, while the values kept from state may be
        // any Map.
        Map cpuUsage = (mask & 0x40) != 0 ? state.cpuUsageRatioStates : cpuUsageRatioStates;
        Map netSpeed = (mask & 0x80) != 0 ? state.netSpeedStates : netSpeedStates;
        // For example, mask 0x300 keeps state's isRunningExpand and isCacheExpand and takes
        // isNotRunningExpand from the argument.
        boolean runningExpand = (mask & 0x100) != 0 ? state.isRunningExpand : isRunningExpand;
        boolean cacheExpand = (mask & 0x200) != 0 ? state.isCacheExpand : isCacheExpand;
        boolean notRunningExpand = (mask & 0x400) != 0 ? state.isNotRunningExpand : isNotRunningExpand;
        // A new instance is returned even when the mask is 0x7FF and every field comes from state,
        // giving an object that is equal to state but not the same object.
        return new ProcessManageState(isLoading, selected, running, runningBg, notRunning, filterItems, cpuUsage, netSpeed, runningExpand, cacheExpand, notRunningExpand);
    }

    public final boolean equals(Object obj) {
        // The identity check returns true without comparing any fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessManageState)) {
            return false;
        }
        ProcessManageState other = (ProcessManageState) obj;
        // Fields are compared in declaration order. Lists and maps use their own equals, so their
        // contents decide, including list order.
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedAppSetFilter, other.selectedAppSetFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runningAppStates, other.runningAppStates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runningAppStatesBg, other.runningAppStatesBg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appsNotRunning, other.appsNotRunning)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appFilterItems, other.appFilterItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpuUsageRatioStates, other.cpuUsageRatioStates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.netSpeedStates, other.netSpeedStates)) {
            return false;
        }
        // The three expand flags are checked last and must all match; one differing flag is enough
        // to return false.
        if (this.isRunningExpand == other.isRunningExpand && this.isCacheExpand == other.isCacheExpand && this.isNotRunningExpand == other.isNotRunningExpand) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same fields as equals, folded with multiplier 31 in field order. A null
        // selectedAppSetFilter contributes 0; the lists and maps are not null-checked.
        int result = Boolean.hashCode(this.isLoading) * 31;
        AppSetFilterItem filter = this.selectedAppSetFilter;
        // The expression reads from the inside out: the innermost term combines isLoading and the
        // filter, each nested hashList and hashBoolean call folds in the next field in order, and
        // isNotRunningExpand is added last without a further multiply.
        return Boolean.hashCode(this.isNotRunningExpand) + CodeUtils.hashBoolean(CodeUtils.hashBoolean((this.netSpeedStates.hashCode() + ((this.cpuUsageRatioStates.hashCode() + CodeUtils.hashList(this.appFilterItems, CodeUtils.hashList(this.appsNotRunning, CodeUtils.hashList(this.runningAppStatesBg, CodeUtils.hashList(this.runningAppStates, (result + (filter == null ? 0 : filter.hashCode())) * 31, 31), 31), 31), 31)) * 31)) * 31, 31, this.isRunningExpand), 31, this.isCacheExpand);
    }

    public final String toString() {
        // The output has the form ProcessManageState(name=value, ...). Lists and maps are appended
        // through their own toString, so long lists give long output.
        StringBuilder sb = new StringBuilder("ProcessManageState(isLoading=");
        sb.append(this.isLoading);
        // The label for selectedAppSetFilter is printed as selectedAppSetFilterItem.
        sb.append(", selectedAppSetFilterItem=");
        sb.append(this.selectedAppSetFilter);
        sb.append(", runningAppStates=");
        sb.append(this.runningAppStates);
        sb.append(", runningAppStatesBg=");
        sb.append(this.runningAppStatesBg);
        sb.append(", appsNotRunning=");
        sb.append(this.appsNotRunning);
        sb.append(", appFilterItems=");
        sb.append(this.appFilterItems);
        sb.append(", cpuUsageRatioStates=");
        sb.append(this.cpuUsageRatioStates);
        sb.append(", netSpeedStates=");
        sb.append(this.netSpeedStates);
        sb.append(", isRunningExpand=");
        sb.append(this.isRunningExpand);
        sb.append(", isCacheExpand=");
        sb.append(this.isCacheExpand);
        sb.append(", isNotRunningExpand=");
        return StringBuilderUtils.appendAndFinish(sb, this.isNotRunningExpand, ")");
    }
}
