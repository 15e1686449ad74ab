/*
 * Immutable value holding total and free swap sizes, with equality and hashing over both fields.
 */
package app.ui.support;

public final class SwapMemoryInfo {
    public final long totalSwap;
    public final long freeSwap;

    public SwapMemoryInfo(long totalSwap, long freeSwap) {
        this.totalSwap = totalSwap;
        this.freeSwap = freeSwap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwapMemoryInfo)) {
            return false;
        }
        SwapMemoryInfo swapMemoryInfo = (SwapMemoryInfo) obj;
        return this.totalSwap == swapMemoryInfo.totalSwap && this.freeSwap == swapMemoryInfo.freeSwap;
    }

    @Override
    public final int hashCode() {
        // 31 times the totalSwap hash plus the freeSwap hash, consistent with equals comparing
        // both fields.
        return Long.hashCode(this.freeSwap) + (Long.hashCode(this.totalSwap) * 31);
    }

    @Override
    public final String toString() {
        return "ProcMemoryInfo(totalSwap=" + this.totalSwap + ", freeSwap=" + this.freeSwap + ")";
    }
}
