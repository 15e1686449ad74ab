/*
 * Immutable step from one string to another, tagged with major and minor numbers and ordered by
 * them.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationStep implements Comparable {
    public final int major;
    public final int minor;
    public final String from;
    public final String to;

    public MigrationStep(int major, int minor, String from, String to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.major = major;
        this.minor = minor;
        this.from = from;
        this.to = to;
    }

    @Override  // java.lang.Comparable
    public final int compareTo(Object other) {
        MigrationStep that = (MigrationStep) other;
        // The cast runs before this check, so a null argument reaches the check and fails there.
        Intrinsics.checkNotNullParameter(that, "other");
        // Orders by major, then minor; comparing (2,5) with (2,3) gives 2, so (2,5) sorts after.
        int i = this.major - that.major;
        return i == 0 ? this.minor - that.minor : i;
    }
}
