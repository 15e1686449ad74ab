/*
 * Value object that pairs a matched string with its range; equality, hashing and text are all
 * built from both fields.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class MatchGroup {

    public final String value;
    public final ez3 range;

    public MatchGroup(String value, ez3 range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MatchGroup)) {
            return false;
        }

        MatchGroup other = (MatchGroup) o;
        String otherValue = other.value;

        // Both fields must match, and areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.value, otherValue)
                && Intrinsics.areEqual(this.range, other.range);
    }

    @Override
    public int hashCode() {
        // Example: value hash 7 and range hash 2 give 7*31+2=219; unlike equals, this dereferences
        // both fields, so both must be non-null here.
        return this.value.hashCode() * 31 + this.range.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
