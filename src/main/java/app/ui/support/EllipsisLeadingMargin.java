/*
 * Leading-margin span that reserves no width and only moves the canvas when drawing the last line
 * of an ellipsized layout.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Shifts the content of the last line when it is ellipsized.
 */
public final class EllipsisLeadingMargin implements LeadingMarginSpan {


    @Override
    public int getLeadingMargin(boolean z) {
        return 0;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(i6);
        if (lineForOffset == layout.getLineCount() - 1) {
            EllipsisConfig config = EllipsisSupport.shared;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                // The shift equals ellipsis start plus ellipsis width; with a start of 120 and a
                // width of 15, the canvas moves right by 135.
                float ellipsisStart = TextLayoutMetrics.getEllipsisStart(layout, lineForOffset, paint) + TextLayoutMetrics.getEllipsisWidth(layout, lineForOffset, paint);
                if (ellipsisStart == 0.0f) {
                    return;
                }
                RuntimeChecks.checkNotNull(canvas);
                // No save or restore surrounds this call, so the shift stays on the canvas for
                // whatever is drawn after it.
                canvas.translate(ellipsisStart, 0.0f);
            }
        }
    }
}
