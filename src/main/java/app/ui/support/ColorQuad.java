/*
 * Immutable holder for four nullable SpanStyle values. Equality and hashing cover all four values
 * in order, so two quads match only when each slot matches.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.SpanStyle;
public final class ColorQuad {
    public final SpanStyle first;
    public final SpanStyle second;
    public final SpanStyle third;
    public final SpanStyle fourth;

    public ColorQuad(SpanStyle first, SpanStyle second, SpanStyle third, SpanStyle fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        // A quad is equal to itself. It equals another ColorQuad only when every pair of slots is
        // equal under Intrinsics.areEqual, which counts two nulls as equal. Null and other types
        // return false.
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ColorQuad)) {
            SpanStyle otherFirst = ((ColorQuad) obj).first;
            if (!Intrinsics.areEqual(first, otherFirst) || !Intrinsics.areEqual(second, ((ColorQuad) obj).second) || !Intrinsics.areEqual(third, ((ColorQuad) obj).third) || !Intrinsics.areEqual(fourth, ((ColorQuad) obj).fourth)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SpanStyle spanStyle = this.first;
        int i = 0;
        // Each slot is folded in with a multiplier of 31, and a null slot adds 0. For example, a
        // first hash of 1 with three null slots gives ((1·31)·31)·31 = 29791.
        int hashCode = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        SpanStyle spanStyle2 = this.second;
        int hashCode2 = (hashCode + (spanStyle2 != null ? spanStyle2.hashCode() : 0)) * 31;
        SpanStyle tonalPalette = this.third;
        int hashCode3 = (hashCode2 + (tonalPalette != null ? tonalPalette.hashCode() : 0)) * 31;
        SpanStyle spanStyle4 = this.fourth;
        if (spanStyle4 != null) {
            i = spanStyle4.hashCode();
        }
        return hashCode3 + i;
    }
}
