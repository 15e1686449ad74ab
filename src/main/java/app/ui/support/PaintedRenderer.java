/*
 * Base renderer that creates a fill paint and a stroke-styled paint when params is non-null; with
 * null params both paint fields stay null.
 */
package app.ui.support;

import android.graphics.Paint;

public abstract class PaintedRenderer extends ScheduleActions {
    public Paint fillPaint;
    public Paint strokePaint;

    public PaintedRenderer(StyleParams params, ComponentState2 chartAnimator, ChartLabelFormatter viewPortHandler) {
        super(params);
        if (params != null) {
            this.fillPaint = new Paint(1);
            Paint greyStrokePaint = new Paint();
            greyStrokePaint.setColor(-7829368);
            greyStrokePaint.setStrokeWidth(1.0f);
            greyStrokePaint.setStyle(Paint.Style.STROKE);
            greyStrokePaint.setAlpha(90);
            Paint blackStrokePaint = new Paint();
            blackStrokePaint.setColor(-16777216);
            blackStrokePaint.setStrokeWidth(1.0f);
            blackStrokePaint.setStyle(Paint.Style.STROKE);
            // strokePaint gets only its style here, so its color and width keep Paint's defaults.
            this.strokePaint = new Paint(1);
            this.strokePaint.setStyle(Paint.Style.STROKE);
        }
    }
}
