/*
 * Immutable pair of two nullable strings with value-based equality and hashing, so it can serve as
 * a hash key.
 */
package app.ui.support;

import java.util.Objects;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other == null) {
            return false;
        }

        // Compares the exact runtime class rather than using instanceof.
        if(StringPair.class != other.getClass()) {
            return false;
        }

        String otherFirst = ((StringPair)other).first;
        String ownFirst = this.first;
        // The checks are null-aware in both positions: null equals only null, and a non-null value
        // delegates to String.equals.
        if(ownFirst == null && otherFirst != null) {
            return false;
        }

        String ownSecond = this.second;
        String otherSecond = ((StringPair)other).second;
        if(ownSecond == null && otherSecond != null) {
            return false;
        }

        if(ownFirst != null && !ownFirst.equals(otherFirst)) {
            return false;
        }

        return ownSecond == null || ownSecond.equals(otherSecond);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(first) + hash(second), with null counting as 0. For example, ("a",
        // null) gives 97 * 31 + 0 = 3007.
        return Objects.hashCode(this.first) * 0x1F + Objects.hashCode(this.second);
    }
}
