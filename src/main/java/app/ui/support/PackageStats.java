/*
 * Value holder for one package count, with equality, hashing and text all based on that count.
 */
package app.ui.support;


/**
 * Holds a package count; printed as {@code BCPkgStats(bcPkgCount=...)}.
 */
public final class PackageStats {
    public final int bcPkgCount;

    public PackageStats(int bcPkgCount) {
        this.bcPkgCount = bcPkgCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof here accepts exactly PackageStats instances and
        // rejects null.
        if (!(o instanceof PackageStats)) {
            return false;
        }
        PackageStats other = (PackageStats) o;
        return bcPkgCount == other.bcPkgCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a count of 5 hashes to 5.
        return Integer.hashCode(bcPkgCount);
    }

    @Override
    public final String toString() {
        return new StringBuilder("BCPkgStats(bcPkgCount=").append(bcPkgCount).append(")").toString();
    }
}
