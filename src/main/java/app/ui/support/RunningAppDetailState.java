/*
 * Wraps one CpuUsageState as a value for the running-app detail, with equality delegated to that
 * state, a hash taken from its stats map, and a string that embeds the state's own text.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class RunningAppDetailState {
    /**
     * Set once in the constructor. The constructor and equals accept null, since
     * Intrinsics.areEqual treats two nulls as equal.
     */
    public final CpuUsageState cpuState;

    public RunningAppDetailState(CpuUsageState cpuState2) {
        this.cpuState = cpuState2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunningAppDetailState)) {
            return false;
        }
        // Equality depends only on cpuState.
        return Intrinsics.areEqual(this.cpuState, ((RunningAppDetailState) obj).cpuState);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if cpuState or its stats map is null.
        return this.cpuState.statsMap.hashCode();
    }

    @Override
    public final String toString() {
        return "RunningAppDetailState(cpuState=" + this.cpuState + ")";
    }
}
