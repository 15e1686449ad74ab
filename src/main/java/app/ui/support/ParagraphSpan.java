/*
 * Forces lines of text to a fixed height by rewriting the font metrics that Android passes to
 * chooseHeight. The first call with a positive font height computes the target metrics once and
 * caches them in the fields, so later lines reuse them. The extra space is split above and below
 * by topRatio, or by the font's ascent-to-descent proportion when topRatio is -1. The line
 * starting at offset 0 may keep its own ascent, and the line ending at lastLineIndex its own
 * descent, when fixAscent or fixDescent is set.
 */
package app.ui.support;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class ParagraphSpan implements LineHeightSpan {
    public int adjustedAscent;
    public int adjustedDescent;
    public final boolean clampOverflow;
    public final boolean fixAscent;
    public final boolean fixDescent;
    public final float lineHeight;
    public final int lastLineIndex;
    public int outerAscent;
    public int outerDescent;
    public final float topRatio;
    public int extraTop;
    public int extraBottom;

    public ParagraphSpan(float lineHeight, int lastLineIndex, boolean fixAscent, boolean fixDescent, float topRatio, boolean clampOverflow) {
        // Integer.MIN_VALUE marks the metrics as not yet computed; chooseHeight tests
        // adjustedAscent for it.
        this.adjustedAscent = Integer.MIN_VALUE;
        this.outerAscent = Integer.MIN_VALUE;
        this.outerDescent = Integer.MIN_VALUE;
        this.adjustedDescent = Integer.MIN_VALUE;
        this.lineHeight = lineHeight;
        this.lastLineIndex = lastLineIndex;
        this.fixAscent = fixAscent;
        this.fixDescent = fixDescent;
        this.topRatio = topRatio;
        this.clampOverflow = clampOverflow;
        // The value -1 is accepted as the request to split space by font proportions.
        if (!((0.0f <= topRatio && topRatio <= 1.0f) || topRatio == -1.0f)) {
            ArgumentChecks.checkArgument("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int originalHeight = fm.descent - fm.ascent;
        // A zero or negative height is left untouched, which also avoids a division by zero in the
        // proportional split.
        if (originalHeight <= 0) {
            return;
        }
        boolean isFirstLineOfSpan = start == 0;
        boolean isLastLineOfSpan = false;
        if (end == this.lastLineIndex) {
            isLastLineOfSpan = true;
        }
        // A single line with both edges fixed keeps its metrics unchanged.
        if (isFirstLineOfSpan && isLastLineOfSpan && this.fixAscent && this.fixDescent) {
            return;
        }
        if (this.adjustedAscent == Integer.MIN_VALUE) {
            int targetlineHeight = (int) (float) Math.ceil(this.lineHeight);
            int lineHeightDelta = targetlineHeight - originalHeight;
            // When the font already reaches the target height and clampOverflow is set, the
            // natural metrics are kept instead of shrinking the line.
            if (this.clampOverflow && lineHeightDelta <= 0) {
                int adjustedAscent = fm.ascent;
                this.outerAscent = adjustedAscent;
                int adjustedDescent = fm.descent;
                this.outerDescent = adjustedDescent;
                this.adjustedAscent = adjustedAscent;
                this.adjustedDescent = adjustedDescent;
                this.extraTop = 0;
                this.extraBottom = 0;
            } else {
                float t = this.topRatio;
                float t2 = t == -1.0f ? Math.abs((float) fm.ascent) / (fm.descent - fm.ascent) : t;
                // Example: target 30 with ascent -16 and descent 4 (height 20) gives a delta of
                // 10. A topRatio of 0.5 gives bottomDelta ceil(5)=5, so outerDescent is 9 and
                // outerAscent is -21.
                int bottomDelta = (int) (float) (lineHeightDelta <= 0 ? Math.ceil(lineHeightDelta * t2) : Math.ceil((1.0f - t2) * lineHeightDelta));
                this.outerDescent = fm.descent + bottomDelta;
                this.outerAscent = this.outerDescent - targetlineHeight;
                this.adjustedAscent = this.fixAscent ? fm.ascent : this.outerAscent;
                this.adjustedDescent = this.fixDescent ? fm.descent : this.outerDescent;
                this.extraTop = fm.ascent - this.adjustedAscent;
                this.extraBottom = this.adjustedDescent - fm.descent;
            }
        }
        // Only the first line takes the fixed-ascent value and only the last line the
        // fixed-descent one; interior lines get the full outer height.
        fm.ascent = isFirstLineOfSpan ? this.adjustedAscent : this.outerAscent;
        fm.descent = isLastLineOfSpan ? this.adjustedDescent : this.outerDescent;
    }
}
