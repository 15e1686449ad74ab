// Stand-in for com.github.mikephil.charting.charts.PieRadarChartBase (MPAndroidChart, not served by Maven
// Central): the base of the round charts, which keeps the rotation angle. Only the members the code calls are
// here: the rotation angle as set (raw, not normalized).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public abstract class PieRadarChartBase extends Chart {
    private float rawRotationAngle = 270f;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the angle (degrees) the chart is turned by, then redraws it. */
    public void setRotationAngle(float angle) {
        rawRotationAngle = angle;
        invalidate();
    }

    /** The angle as last set, not normalized. */
    public float getRawRotationAngle() {
        return rawRotationAngle;
    }
}
