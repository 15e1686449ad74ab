/*
 * Describes one paragraph's place inside a longer text: its character range, its line range and
 * its vertical extent from top to bottom. The methods convert between the whole text and the
 * paragraph. translate moves a rectangle down by top and translateBackward moves it up by top.
 * offsetToParagraph shifts a packed range by startIndex, and coerceInRange clamps an index to the
 * paragraph and makes it relative to startIndex. equals and hashCode cover all seven fields.
 */
package app.ui.support;


import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.ranges.RangesKt;
public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final Rect2 translate(Rect2 rect) {
        // Packs the raw float bits of x = 0 in the high 32 bits and of y = top in the low 32 bits,
        // so the shift is only vertical.
        long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL;

        return rect.translate(offset);
    }

    public final long offsetToParagraph(long offset, boolean z) {
        // When z is set and the range is exactly TextRange.ZERO, ZERO is returned without
        // shifting.
        if (z) {
            long j = TextRange.ZERO;
            if (TextRange.isSame(offset, j)) {
                return j;
            }
        }

        int len = TextRange.EMPTY_LENGTH;

        // The range start is in the high 32 bits and the end in the low 32 bits; both are shifted
        // by startIndex. Example: with startIndex 10, the range 2..5 becomes 12..15.
        return TextRangeKt.TextRange(((int) (offset >> 32)) + this.startIndex, ((int) (offset & 0xFFFFFFFFL)) + this.startIndex);
    }

    public final Rect2 translateBackward(Rect2 rect) {
        float f = -this.top;
        long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(f) & 0xFFFFFFFFL;

        return rect.translate(offset);
    }

    public final int coerceInRange(int i) {
        int endIndex = this.endIndex;
        int startIndex = this.startIndex;

        // The clamp includes endIndex itself, so results run from 0 to endIndex - startIndex.
        // Example: start 10, end 20: i = 25 gives 10, i = 3 gives 0, i = 14 gives 4.
        int clampedIndex = RangesKt.coerceIn(i, startIndex, endIndex);

        return clampedIndex - startIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }

        ParagraphInfo info = (ParagraphInfo) obj;
        return this.paragraph.equals(info.paragraph)
                && this.startIndex == info.startIndex
                && this.endIndex == info.endIndex
                && this.startLineIndex == info.startLineIndex
                && this.endLineIndex == info.endLineIndex
                && Float.compare(this.top, info.top) == 0
                && Float.compare(this.bottom, info.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = this.paragraph.hashCode();
        int paragraphHash = HashUtils.combineInt(this.startIndex, hash * 31, 31);
        int indexHash = HashUtils.combineInt(this.endIndex, paragraphHash, 31);
        int lineHash = HashUtils.combineInt(this.startLineIndex, indexHash, 31);
        // Each index field is folded into the running hash through the helpers with 31 as the
        // multiplier. bottom's hash is added last with no further multiply.
        int result = HashUtils.combineFloat(HashUtils.combineInt(this.endLineIndex, lineHash, 31), this.top, 31);

        return Float.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");

        return ExceptionFactory.appendTail(sb, this.bottom, ')');
    }
}
