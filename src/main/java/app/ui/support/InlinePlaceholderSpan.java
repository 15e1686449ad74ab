/*
 * Replacement span that measures as an empty placeholder. getSize records the paint's font
 * metrics, sets width and height, and copies the metrics into the line's, stretching ascent to fit
 * the height. getHeight and the metrics getter may be called only after getSize has run.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class InlinePlaceholderSpan extends ReplacementSpan {

    public Paint.FontMetricsInt fontMetrics;
    public int height;
    public boolean laidOut;
    public int width;

    /**
     * Throws if getSize has not yet stored the metrics.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    public final int getHeight() {
        if (!this.laidOut) {
            CheckFailures.stateFailed("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }


    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        // Set first so that the getHeight calls below pass their layout check.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            CheckFailures.argumentFailed("Invalid fontMetrics: line height can not be negative.");
        }
        // Both sizes are the ceiling of 0, so width and height are 0 and getSize returns 0.
        this.width = (int) (float) Math.ceil(0.0f);
        this.height = (int) (float) Math.ceil(0.0f);
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            // Extends the line's ascent to cover the height: with an ascent of -10 and a height of
            // 20, ascent becomes -20; with a height of 0 it stays -10.
            if (fontMetricsInt.ascent > (-getHeight())) {
                fontMetricsInt.ascent = -getHeight();
            }
            int min = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.top = min;
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        if (!this.laidOut) {
            CheckFailures.stateFailed("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }
}
