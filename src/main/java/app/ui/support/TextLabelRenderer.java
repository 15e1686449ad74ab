/*
 * Renderer whose constructor sets up a centered label paint with 10 dp text, converted to pixels
 * by ChartUtils.dpToPx.
 */
package app.ui.support;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class TextLabelRenderer extends BaseRenderer {

    public TextLabelRenderer(StyleParams chart, ChartAnimation animator, ComponentState2 viewPortHandler) {
        super(chart, viewPortHandler, animator);
        new Path();
        new RectF();
        new RectF();
        new Path();
        // -16777216 is 0xFF000000, opaque black in ARGB.
        labelPaint.setColor(-16777216);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(ChartUtils.dpToPx(10.f));
    }
}
