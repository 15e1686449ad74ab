/*
 * Immutable holder of ten longs; select chooses among four of them using two flags. equals and
 * hashCode both cover all ten fields, so equal instances hash alike.
 */
package app.ui.support;

public final class ResourceColors {
    public final long value1;
    public final long enabledFocused;
    public final long value3;
    public final long enabledIdle;
    public final long value5;
    public final long value6;
    public final long disabledFocused;
    public final long value8;
    public final long disabledIdle;
    public final long value10;

    /**
     * Arguments map to fields in declaration order, from j to value1 through j10 to value10.
     */
    public ResourceColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10) {
        this.value1 = j;
        this.enabledFocused = j2;
        this.value3 = j3;
        this.enabledIdle = j4;
        this.value5 = j5;
        this.value6 = j6;
        this.disabledFocused = j7;
        this.value8 = j8;
        this.disabledIdle = j9;
        this.value10 = j10;
    }

    /**
     * The first flag picks the enabledFocused and enabledIdle pair when true, and the disabled
     * pair otherwise. The second flag picks the Focused field of that pair when true, so
     * select(false, true) returns disabledFocused. The other six fields are never returned here.
     */
    public final long select(boolean z, boolean z2) {
        if (z) {
            return z2 ? this.enabledFocused : this.enabledIdle;
        }
        return z2 ? this.disabledFocused : this.disabledIdle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ResourceColors)) {
            return false;
        }
        ResourceColors resourceColors = (ResourceColors) obj;
        if (!(this.value1 == resourceColors.value1)) {
            return false;
        }
        if (!(this.enabledFocused == resourceColors.enabledFocused)) {
            return false;
        }
        if (!(this.value3 == resourceColors.value3)) {
            return false;
        }
        if (!(this.enabledIdle == resourceColors.enabledIdle)) {
            return false;
        }
        if (!(this.value5 == resourceColors.value5)) {
            return false;
        }
        if (!(this.value6 == resourceColors.value6)) {
            return false;
        }
        if (!(this.disabledFocused == resourceColors.disabledFocused)) {
            return false;
        }
        if (!(this.value8 == resourceColors.value8)) {
            return false;
        }
        if (!(this.disabledIdle == resourceColors.disabledIdle)) {
            return false;
        }
        return (this.value10 == resourceColors.value10);
    }

    @Override
    public final int hashCode() {
        // Starts from value1's hash times 31 and folds the next eight fields, in declaration
        // order, through HashCombiner.combine with 31 at each step. value10's hash is added last.
        return (Long.hashCode(this.value10) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.value1) * 31, 31, this.enabledFocused), 31, this.value3), 31, this.enabledIdle), 31, this.value5), 31, this.value6), 31, this.disabledFocused), 31, this.value8), 31, this.disabledIdle));
    }
}
