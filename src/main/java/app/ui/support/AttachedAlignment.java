/*
 * Immutable value pairing a minimized and an expanded Alignment; the no-argument constructor sets
 * both to the same shared vertical constant.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class AttachedAlignment {
    public final Alignment minimizedAlignment;
    public final Alignment expandedAlignment;

    public AttachedAlignment() {
        Alignment alignment = SharedConstants2.VERTICAL_MIN;
        this.minimizedAlignment = alignment;
        this.expandedAlignment = alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AttachedAlignment) {
                AttachedAlignment attachedAlignment = (AttachedAlignment) obj;
                attachedAlignment.getClass();
                // Two instances are equal when both pairs of alignments compare equal.
                if (Intrinsics.areEqual(this.minimizedAlignment, attachedAlignment.minimizedAlignment) && Intrinsics.areEqual(this.expandedAlignment, attachedAlignment.expandedAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the hash of false, the minimized bias and the expanded bias with multiplier 31,
        // matching the fixed alwaysMinimize=false shown in toString.
        return Float.hashCode(this.expandedAlignment.bias) + FloatMath.combineHash(Boolean.hashCode(false) * 31, this.minimizedAlignment.bias, 31);
    }

    public final String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + this.minimizedAlignment + ", expandedAlignment=" + this.expandedAlignment + ")";
    }
}
