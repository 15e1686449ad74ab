/*
 * Holds two values of any type, either of which may be null. Equality and hashing treat a null
 * member as equal only to null. Each member can be read through two getters that return the same
 * field.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Pair2 implements Serializable {
    private final Object first;
    private final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    /**
     * Returns the same field as getFirst.
     */
    public final Object getFirstValue() {
        return this.first;
    }

    public final Object getSecondValue() {
        return this.second;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        // areEqual accepts nulls, so (null, x) equals (null, x) without a NullPointerException.
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // A null member contributes 0. If the first hash is 2 and the second is null, the result
        // is 2*31 + 0 = 62.
        return (hashCode * 31) + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints as "(a, b)", and a null member shows as "null".
        return "(" + this.first + ", " + this.second + ")";
    }
}
