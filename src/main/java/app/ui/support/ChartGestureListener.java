/*
 * Base for chart touch handling that is both a view touch listener and the callback target of its
 * own GestureDetector.
 */
package app.ui.support;

import android.view.GestureDetector;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

public abstract class ChartGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public final Chart chart;
    public final GestureDetector gestureDetector;
    public int scrollDirection = 0;

    public ChartGestureListener(Chart chart) {
        this.chart = chart;
        // Passing this makes the detector report gestures back to this listener; the detector is
        // built on the chart's context.
        this.gestureDetector = new GestureDetector(chart.getContext(), this);
    }

}
