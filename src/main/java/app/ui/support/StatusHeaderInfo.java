/*
 * Immutable value holding the status header data: the running app count and list, memory and swap
 * usage, and CPU usage. Equality, hashing and text are all built from these five fields.
 */
package app.ui.support;

import java.util.List;

public final class StatusHeaderInfo {
    public final CpuUsage cpu;
    public final MemUsage memory;
    /**
     * Stored as Object, though the constructor only accepts a List.
     */
    public final Object runningApps;
    public final int runningAppsCount;
    public final MemUsage swap;

    public StatusHeaderInfo(int runningAppsCount, List runningApps, MemUsage memUsage, MemUsage memUsage2, CpuUsage cpuUsage) {
        this.runningAppsCount = runningAppsCount;
        this.runningApps = runningApps;
        this.memory = memUsage;
        this.swap = memUsage2;
        this.cpu = cpuUsage;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when the other object is the same instance, or a StatusHeaderInfo whose five
        // fields all match; the four object fields must be non-null, as equals and hashCode call
        // methods on them.
        if (this != obj) {
            if (obj instanceof StatusHeaderInfo) {
                StatusHeaderInfo statusHeaderInfo = (StatusHeaderInfo) obj;
                if (this.runningAppsCount == statusHeaderInfo.runningAppsCount && this.runningApps.equals(statusHeaderInfo.runningApps) && this.memory.equals(statusHeaderInfo.memory) && this.swap.equals(statusHeaderInfo.swap) && this.cpu.equals(statusHeaderInfo.cpu)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, giving count·31⁴ + apps·31³ +
        // memory·31² + swap·31 + cpu; a count of 2 adds 2 × 923521 = 1847042, and int overflow
        // wraps the sum.
        return this.cpu.hashCode() + ((this.swap.hashCode() + ((this.memory.hashCode() + ((this.runningApps.hashCode() + (Integer.hashCode(this.runningAppsCount) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StatusHeaderInfo(runningAppsCount=" + this.runningAppsCount + ", runningApps=" + this.runningApps + ", memory=" + this.memory + ", swap=" + this.swap + ", cpu=" + this.cpu + ")";
    }
}
