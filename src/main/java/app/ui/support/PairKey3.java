/*
 * Immutable two-part key. Equality compares the Integer left with equals and right null-safely, so
 * left must be non-null or equals and hashCode throw.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class PairKey3 {

    public final Integer left;

    public final Object right;

    public PairKey3(Integer num, Object obj) {
        this.left = num;
        this.right = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairKey3)) {
            return false;
        }
        PairKey3 joinedKey = (PairKey3) obj;
        return this.left.equals(joinedKey.left) && Intrinsics.areEqual(this.right, joinedKey.right);
    }

    @Override
    public final int hashCode() {
        // Enums hash by ordinal and a null right adds 0. For example, left 2 with right null gives
        // 2 * 31 = 62.
        int iHashCode = this.left.hashCode() * 31;
        Object obj = this.right;
        return obj instanceof Enum ? ((Enum) obj).ordinal() + iHashCode : iHashCode + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
