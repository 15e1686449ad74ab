/*
 * An immutable value describing memory usage for one MemoryType: formatted total, used and
 * available size strings, a usage percentage and an enabled flag. equals, hashCode and toString
 * all cover the same six fields, so two instances with equal fields behave the same as keys and in
 * state comparisons.
 */
package app.ui.support;

public final class MemUsage {
    public final MemoryType memType;
    public final String memTotalSizeString;
    public final int memUsagePercent;
    public final String memUsageSizeString;
    public final String memAvailableSizeString;
    public final boolean isEnabled;

    public MemUsage(MemoryType memType) {
        // The placeholder state has empty strings, a usage percent of 1 and enabled set to true.
        this(memType, "", 1, "", "", true);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemUsage)) {
            return false;
        }
        MemUsage memUsage = (MemUsage) other;
        // memType is compared by reference with ==, and the three strings through Checks.areEqual.
        return this.memType == memUsage.memType && Checks.areEqual(this.memTotalSizeString, memUsage.memTotalSizeString) && this.memUsagePercent == memUsage.memUsagePercent && Checks.areEqual(this.memUsageSizeString, memUsage.memUsageSizeString) && Checks.areEqual(this.memAvailableSizeString, memUsage.memAvailableSizeString) && this.isEnabled == memUsage.isEnabled;
    }

    public final int hashCode() {
        // Starts from memType's hash times 31 and folds in the total string, the percent, the used
        // string and the available string in that order using CodeUtils.hashString and
        // HashParts.mixInt with a factor of 31; the isEnabled hash is added last.
        return Boolean.hashCode(this.isEnabled) + CodeUtils.hashString(CodeUtils.hashString(HashParts.mixInt(this.memUsagePercent, CodeUtils.hashString(this.memType.hashCode() * 31, 31, this.memTotalSizeString), 31), 31, this.memUsageSizeString), 31, this.memAvailableSizeString);
    }

    public final String toString() {
        return "MemUsage(memType=" + this.memType + ", memTotalSizeString=" + this.memTotalSizeString + ", memUsagePercent=" + this.memUsagePercent + ", memUsageSizeString=" + this.memUsageSizeString + ", memAvailableSizeString=" + this.memAvailableSizeString + ", isEnabled=" + this.isEnabled + ")";
    }

    public MemUsage(MemoryType memType, String memTotalSizeString, int memUsagePercent, String memUsageSizeString, String memAvailableSizeString, boolean isEnabled) {
        this.memType = memType;
        this.memTotalSizeString = memTotalSizeString;
        this.memUsagePercent = memUsagePercent;
        this.memUsageSizeString = memUsageSizeString;
        this.memAvailableSizeString = memAvailableSizeString;
        this.isEnabled = isEnabled;
    }
}
