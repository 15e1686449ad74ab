/*
 * Holds a single data value, with equality, hash code and string form all derived from it. Two
 * instances are equal when their data are equal, two null data values count as equal, and null
 * data hashes to 0.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class Success extends BaseNode2 {
    public final Object data;
    public Success(Object obj) {
        this.data = obj;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        if (Intrinsics.areEqual(this.data, ((Success) obj).data)) {
            return true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        Object obj = this.data;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }
    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
