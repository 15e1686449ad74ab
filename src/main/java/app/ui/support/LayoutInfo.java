/*
 * Mutable holder of text and placement properties with public fields, whose hash covers only the
 * text-styling values.
 */
package app.ui.support;

import android.graphics.PointF;

public final class LayoutInfo {
    public float alpha;
    public int fontWeight;
    public String fontFamily;
    public int index;
    public float lineHeight;

    public int maxLines;

    public PointF offset;

    public int overflow;

    public PointF topLeft;

    public float letterSpacing;

    public String text;

    public float textSize;

    public boolean visible;

    public LayoutInfo() {
    }

    @Override
    public final int hashCode() {
        // Hashes text, fontFamily, textSize, fontWeight, maxLines, lineHeight and overflow,
        // multiplying by 31 at each step. alpha, index, offset, topLeft, letterSpacing and visible
        // are left out, and text must be non-null before hashing.
        int result = (int) (HashSupport.combine(this.text.hashCode() * 31, 31, this.fontFamily) + this.textSize) * 31;
        int result2 = (Helpers.ordinalOf(this.fontWeight) + result) * 31 + this.maxLines;
        long bits = Float.floatToRawIntBits(this.lineHeight);
        return (result2 * 31 + (int) (bits ^ bits >>> 32)) * 31 + this.overflow;
    }
}
