/*
 * Axis renderer that forwards its three arguments to the base class in a different order. When a
 * style object is given, it also sets the inherited label paint to a fixed color and a 10 dp text
 * size.
 */
package app.ui.support;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class AxisRenderer extends RendererBase {

    public AxisRenderer(StyleParams chartAnimator, LabelWidthSpec yAxis, ComponentState2 viewPortHandler) {
        super(chartAnimator, viewPortHandler, yAxis);
        new Path();
        new RectF();
        new Path();
        new RectF();
        new Path();
        new RectF();
        if (chartAnimator != null) {
            labelPaint.setColor(-16777216);
            labelPaint.setTextSize(ChartUtils.dpToPx(10.0f));
            Paint paint = new Paint(1);
            paint.setColor(-7829368);
            paint.setStrokeWidth(1.0f);
            paint.setStyle(Paint.Style.STROKE);
        }
    }
}
