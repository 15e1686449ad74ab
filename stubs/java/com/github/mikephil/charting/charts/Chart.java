// Stand-in for com.github.mikephil.charting.charts.Chart (MPAndroidChart, not served by Maven Central): the
// base view of the charts. The code only places charts in layouts and reads their context, so this is a
// plain view group with the view constructors that layout inflation uses; it lays out no children.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class Chart extends ViewGroup {

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Empty here; MPAndroidChart's Chart instead lays every child out over its full bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
