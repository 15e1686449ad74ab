// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, not served by Maven Central):
// the pie chart view. The code only places it in a layout (activity_start_chart) and sets no data on it, so
// this is the view with the constructors that layout inflation uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class PieChart extends PieRadarChartBase {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
