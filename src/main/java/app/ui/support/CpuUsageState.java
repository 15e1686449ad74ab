/*
 * Value holder for a map of CPU usage statistics; equality, hashing and the string form all
 * delegate to that map.
 */
package app.ui.support;

import java.util.Map;

public final class CpuUsageState {
    public final Object statsMap;

    public CpuUsageState(Map statsMap){
        this.statsMap = statsMap;
    }

    /**
     * Equal when the other object is the same instance, or is a CpuUsageState whose map is equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CpuUsageState && this.statsMap.equals(((CpuUsageState)other).statsMap)) return true;
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.statsMap.hashCode();
    }

    public String toString() {
        return "CpuUsageStatsState(statsMap=" + this.statsMap + ')';
    }

}
