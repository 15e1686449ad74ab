/*
 * Text range packed into one long, with the first index in the high 32 bits and the second in the
 * low 32. Static helpers read the packed form directly without allocating a TextRange.
 */
package app.ui.support;

import androidx.compose.ui.text.TextRangeKt;

public final class TextRange {
    public static final int EMPTY_LENGTH = 0;
    public static final long ZERO = TextRangeKt.TextRange(0, 0);
    public final long packedValue;

    public TextRange(long j) {
        this.packedValue = j;
    }

    public static final boolean isSame(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long j) {
        // A range is collapsed, meaning a caret with no selection, when both packed ends are
        // equal.
        return (int) (j >> 32) == ((int) (j & 4294967295L));
    }

    public static final int getLength(long j) {
        return getEnd(j) - getStart(j);
    }

    public static final int getEnd(long j) {
        // start and end are taken as min and max, so a reversed range still gives ordered bounds.
        // For example, high 7 and low 3 give start 3, end 7, length 4, and isReversed true.
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    public static final int getStart(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    /**
     * Prints the two halves in their stored order, not as start and end, so a reversed range
     * prints as TextRange(7, 3).
     */
    public static String formatPacked(long j) {
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        return ExceptionFactory.appendInt(new StringBuilder("TextRange(").append(i).append(", "), i2, ')');
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TextRange) && this.packedValue == ((TextRange) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return formatPacked(this.packedValue);
    }
}
