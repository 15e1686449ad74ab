/*
 * Value wrapper around a string, with equality, hash code and string form all taken from that
 * string.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class StringWrapper {
    public final String text;

    public StringWrapper(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their texts are equal, and Intrinsics.areEqual also counts
        // two null texts as equal.
        if (obj instanceof StringWrapper) {
            String str = ((StringWrapper) obj).text;
            if (Intrinsics.areEqual(this.text, str)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null text makes hashCode throw NullPointerException.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
