/*
 * Immutable value object bundling a label, its entries and the font, spacing, alignment and
 * padding settings for laying out text. equals and hashCode both cover every field, so two
 * instances built from the same arguments compare equal and hash the same.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TextLayoutParams extends ComponentMarker {
    public final String label;
    /**
     * Typed as Object though the constructor takes a List. equals tolerates null here, but
     * hashCode calls entries.hashCode(), so entries and label must be non-null.
     */
    public final Object entries;
    public final int maxLines;
    public final FontSpec primaryFont;
    public final float primarySize;
    public final FontSpec secondaryFont;
    public final float secondarySize;
    public final float lineSpacing;
    public final int alignment;
    public final int overflow;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;

    public TextLayoutParams(String label, List<?> entries, int maxLines, FontSpec primaryFont, float primarySize, FontSpec secondaryFont, float secondarySize, float lineSpacing, int alignment, int overflow, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom) {
        this.label = label;
        this.entries = entries;
        this.maxLines = maxLines;
        this.primaryFont = primaryFont;
        this.primarySize = primarySize;
        this.secondaryFont = secondaryFont;
        this.secondarySize = secondarySize;
        this.lineSpacing = lineSpacing;
        this.alignment = alignment;
        this.overflow = overflow;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check short-circuits to true without comparing fields.
        if (this != obj) {
            // Only an exact TextLayoutParams class matches; null or any other class returns false.
            if (obj != null && TextLayoutParams.class == obj.getClass()) {
                TextLayoutParams other = (TextLayoutParams) obj;
                // Floats are compared with ==, so a NaN size or padding never equals itself, while
                // 0.0 equals -0.0.
                if (this.label.equals(other.label) && Intrinsics.areEqual(this.primaryFont, other.primaryFont) && this.primarySize == other.primarySize && Intrinsics.areEqual(this.secondaryFont, other.secondaryFont) && this.secondarySize == other.secondarySize && this.lineSpacing == other.lineSpacing && this.alignment == other.alignment && this.overflow == other.overflow && this.paddingStart == other.paddingStart && this.paddingTop == other.paddingTop && this.paddingEnd == other.paddingEnd && this.paddingBottom == other.paddingBottom && this.maxLines == other.maxLines && Intrinsics.areEqual(this.entries, other.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts as label times 31, adds entries and multiplies by 31, then adds the
        // primary font hash (0 when null) before the primary size is mixed in.
        int hash = this.label.hashCode() * 31;
        int hashCode = this.entries.hashCode();
        int codeWithStateBits = HashParts.mixFloat((((hash + hashCode) * 31) + (this.primaryFont != null ? this.primaryFont.hashCode() : 0)) * 31, this.primarySize, 31);
        // The remaining fields fold in this order: secondary font, secondary size, line spacing,
        // alignment, overflow, then the four paddings. maxLines is added last without a further
        // multiply.
        return Integer.hashCode(this.maxLines) + HashParts.mixFloat(HashParts.mixFloat(HashParts.mixFloat(HashParts.mixFloat(HashParts.mixInt(this.overflow, HashParts.mixInt(this.alignment, HashParts.mixFloat(HashParts.mixFloat((codeWithStateBits + (this.secondaryFont != null ? this.secondaryFont.hashCode() : 0)) * 31, this.secondarySize, 31), this.lineSpacing, 31), 31), 31), this.paddingStart, 31), this.paddingTop, 31), this.paddingEnd, 31), this.paddingBottom, 31);
    }
}
