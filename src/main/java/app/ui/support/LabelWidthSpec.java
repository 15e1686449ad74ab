/*
 * Label sizing spec that defaults to one line with no width cap. It measures a formatted label's
 * pixel width plus padding on both sides, and clamps that width to the maximum, converted from dp,
 * when the maximum is positive and finite.
 */
package app.ui.support;

import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class LabelWidthSpec extends ChartLabelFormatter {
    public final int maxLines;
    public final float maxWidth;

    public LabelWidthSpec(int i) {
        this.maxLines = 1;
        this.maxWidth = Float.POSITIVE_INFINITY;
        this.spacing = 0.0f;
    }

    public final float measureWidth(Paint paint) {
        paint.setTextSize(textSize);
        String label = formatLabels();
        DisplayMetrics displayMetrics = ChartUtils.displayMetrics;
        // The text width is truncated to an int before padding is added; for example, text
        // measuring 40.7 with padding 4 gives 40 + 8 = 48.
        float measuredWidth = ((int) paint.measureText(label)) + (padding * 2.0f);
        float f = this.maxWidth;
        if (f > 0.0f && f != Float.POSITIVE_INFINITY) {
            f = ChartUtils.dpToPx(f);
        }
        // A non-positive maximum means no cap, and the result never drops below zero.
        return Math.max(0.0f, Math.min(measuredWidth, f > 0.0f ? f : measuredWidth));
    }

    public final boolean isSingleLine() {
        return singleLine && this.maxLines == 1;
    }
}
