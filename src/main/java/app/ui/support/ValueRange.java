/*
 * A named XyYColor value. Equality compares both the name and the color, the hash combines them,
 * and toString returns only the name.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class ValueRange {
    public final String name;
    public final XyYColor value;

    public ValueRange(String name, XyYColor value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueRange)) {
            return false;
        }
        ValueRange other = (ValueRange) obj;
        // areEqual tolerates nulls, so two ranges whose fields are both null compare equal.
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // The hash is name*31 + value; a null field throws NullPointerException here.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the name is printed, so unequal ranges that share a name print the same text.
        return this.name;
    }
}
