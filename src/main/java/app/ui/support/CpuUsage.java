/*
 * Wraps one integer percentage so that it compares and hashes by value, which makes two instances
 * with the same percent interchangeable.
 */
package app.ui.support;

/**
 * The header's CPU figure: total CPU use in percent (the collector passes at least 1). Value type:
 * StatusHeaderInfo compares, hashes and prints it with its other fields.
 */
public final class CpuUsage {
    public final int cpuUsagePercent;

    public CpuUsage(int cpuUsagePercent) {
        this.cpuUsagePercent = cpuUsagePercent;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof CpuUsage && this.cpuUsagePercent == ((CpuUsage) other).cpuUsagePercent);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so 42 hashes to 42, which agrees with equals
        // comparing only this field.
        return Integer.hashCode(this.cpuUsagePercent);
    }

    @Override
    public final String toString() {
        return "CpuUsage(cpuUsagePercent=" + this.cpuUsagePercent + ")";
    }
}
