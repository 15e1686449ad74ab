/*
 * Turns touches on a pie or radar chart into rotation. The gesture detector gets each event first.
 * A drag past an 8dp slop turns the chart so that the offset between OooO0o's value at the finger
 * and the rotation angle stays as it was at touch-down. On release, a signed speed per second is
 * derived from the recent samples and stored for deceleration. ACTION_DOWN resets velocitySamples,
 * touchStartAngle and touchStartPoint, and the move and up handlers read them, so they rely on a
 * down arriving first.
 */
package app.ui.support;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;

public final class PieRadarChartTouchListener extends ChartGestureListener
{
    /**
     * VelocitySample entries for the current gesture, trimmed by addVelocitySample and cleared on
     * each down.
     */
    public ArrayList velocitySamples = new ArrayList();
    /**
     * Signed speed set on release, and zero when sampling is off or there are no samples.
     */
    public float decelerationVelocity;
    public long decelerationLastTime;
    /**
     * OooO0o's value at touch-down minus the raw rotation angle.
     */
    public float touchStartAngle = 0.0F;
    /**
     * Where the finger went down, measured against to decide when the slop has been crossed.
     */
    public PooledOffset touchStartPoint = PooledOffset.obtain(0.0F, 0.0F);

    @Override
    public void onLongPress(MotionEvent me)
    {
        final PieRadarChartBase pieChart = (PieRadarChartBase) chart;
        pieChart.getOnChartGestureListener();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event)
    {
        final PieRadarChartBase pieChart = (PieRadarChartBase) chart;
        pieChart.getOnChartGestureListener();

        // The tap is claimed only when OooOOO is set; otherwise false is returned and the event is
        // left unclaimed.
        if (pieChart.OooOOO)
        {
            event.getX();
            event.getY();
            pieChart.OooO00o();
            chart.OooO0O0(null);
            return true;
        }

        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event)
    {
        // Confirmed single taps are always reported as handled.
        return true;
    }

    public PieRadarChartTouchListener(Chart chart)
    {
        super(chart);
    }

    public void addVelocitySample(float x, float y)
    {
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        ArrayList samples = velocitySamples;
        PieRadarChartBase base = (PieRadarChartBase) chart;
        float angle = base.OooO0o(x, y);
        VelocitySample sample = new VelocitySample();
        sample.timeMillis = currentTime;
        sample.angle = angle;
        samples.add(sample);
        // drop samples older than one second, keeping at least two
        int size;
        // Example: with samples at 0, 500, 1200 and 1300 ms and a current time of 1300, the sample
        // at 0 is removed, and trimming stops at 500 because it is only 800 ms old.
        for (; (size = samples.size()) - 2 > 0 && (currentTime - ((VelocitySample)samples.get(0)).timeMillis) > 1000L; samples.remove(0));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        Chart currentChart = chart;
        boolean handled = gestureDetector.onTouchEvent(event);
        if (handled)
        {
            return true;
        }
        PieRadarChartBase pieChart = (PieRadarChartBase)currentChart;
        // With Oooo0o off, every event is consumed without rotating the chart.
        if (!pieChart.Oooo0o)
        {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        ArrayList samples = velocitySamples;
        PooledOffset startPoint = touchStartPoint;
        // Cases 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE; getAction()
        // here includes pointer bits, so multi-touch actions fall to the default case.
        switch (action)
        {
        case 0:
        {
            currentChart.getOnChartGestureListener();
            // Clears velocity and samples so nothing from an earlier gesture feeds the next fling.
            decelerationVelocity = 0.0F;
            samples.clear();
            if (pieChart.OooOOOO)
            {
                addVelocitySample(x, y);
            }
            touchStartAngle = pieChart.OooO0o(x, y) - pieChart.getRawRotationAngle();
            startPoint.offsetX = x;
            startPoint.offsetY = y;
            return true;
        }
        case 1:
        {
            // Velocity is computed only when OooOOOO is set, the same flag that gates sampling on
            // down and move.
            if (pieChart.OooOOOO)
            {
                decelerationVelocity = 0.0F;
                addVelocitySample(x, y);
                float velocity;
                if (samples.isEmpty())
                {
                    velocity = 0.0F;
                } else
                {
                    VelocitySample firstSample = (VelocitySample)samples.get(0);
                    VelocitySample lastSample = (VelocitySample)ExceptionFactory.elementFromEnd(1, samples);
                    int index = -1 + samples.size();
                    VelocitySample previousSample = firstSample;
                    // latest sample whose angle differs from the last one
                    while (index >= 0) 
                    {
                        previousSample = (VelocitySample)samples.get(index);
                        if (previousSample.angle != lastSample.angle)
                        {
                            break;
                        }
                        index--;
                    }
                    // Samples that share one timestamp give zero elapsed time, so 0.1 s is used to
                    // keep the division finite.
                    float elapsedSeconds = (float)(lastSample.timeMillis - firstSample.timeMillis) / 1000F;
                    if (elapsedSeconds == 0.0F)
                    {
                        elapsedSeconds = 0.1F;
                    }
                    boolean increasing;
                    float angleDelta;
                    boolean wrappedForward;
                    if (lastSample.angle >= previousSample.angle)
                    {
                        increasing = true;
                    } else
                    {
                        increasing = false;
                    }
                    // A step of more than 270 degrees is treated as crossing 0/360. Example: from
                    // 350 to 5 first reads as decreasing, and since |5-350| = 345, it flips to
                    // increasing.
                    if (Math.abs(lastSample.angle - previousSample.angle) > 270D)
                    {
                        increasing = !increasing;
                    }
                    angleDelta = lastSample.angle - firstSample.angle;
                    wrappedForward = angleDelta > 180F;
                    // The endpoint that lies behind is unwrapped by adding 360. Example: first 10
                    // and last 350 give a delta of 340, so first becomes 370 and the span is 20;
                    // first 350 and last 10 make last 370. This changes the stored samples, which
                    // are cleared on the next down.
                    if (wrappedForward)
                    {
                        firstSample.angle = (float)(360D + (double)firstSample.angle);
                    } else
                    {
                        float reverseDelta = firstSample.angle - lastSample.angle;
                        boolean wrappedBackward = reverseDelta > 180F;
                        if (wrappedBackward)
                        {
                            lastSample.angle = (float)(360D + (double)lastSample.angle);
                        }
                    }
                    // Example: a span of 20 degrees over 0.5 s gives 40 per second, negated when
                    // the direction is decreasing.
                    float speed = Math.abs((lastSample.angle - firstSample.angle) / elapsedSeconds);
                    if (!increasing)
                    {
                        speed = -speed;
                    }
                    velocity = speed;
                }
                decelerationVelocity = velocity;
                // A nonzero velocity records its start time and asks for a redraw on the next
                // animation frame.
                if (velocity != 0.0F)
                {
                    decelerationLastTime = AnimationUtils.currentAnimationTimeMillis();
                    DisplayMetrics metrics = ChartUtils.displayMetrics;
                    currentChart.postInvalidateOnAnimation();
                }
            }
            // Lets the parent intercept touches again, undoing the request made when rotation
            // began.
            ViewParent parent = ((PieRadarChartBase) (pieChart)).getParent();
            if (parent != null)
            {
                parent.requestDisallowInterceptTouchEvent(false);
            }
            // Resetting the direction makes the next gesture cross the slop again before it
            // rotates.
            scrollDirection = 0;
            currentChart.getOnChartGestureListener();
            return true;
        }
        case 2:
        {
            if (pieChart.OooOOOO)
            {
                addVelocitySample(x, y);
            }
            if (scrollDirection == 0)
            {
                float startX = startPoint.offsetX;
                float startY = startPoint.offsetY;
                float dx = x - startX;
                float dy = y - startY;
                float distance = (float)Math.sqrt(dy * dy + dx * dx);
                float touchSlop = ChartUtils.dpToPx(8F);
                // start rotating once the finger has moved past the slop
                if (distance > touchSlop)
                {
                    // Value 6 marks rotation as active. The move that crosses the slop returns
                    // before rotating, so turning starts on the following move.
                    scrollDirection = 6;
                    ViewParent parent = pieChart.getParent();
                    if (parent != null)
                    {
                        // Stops a scrolling parent from taking over the drag while the chart
                        // rotates.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    currentChart.getOnChartGestureListener();
                    return true;
                }
            }
            if (scrollDirection == 6)
            {
                // Example: at down OooO0o gave 100 with rotation 30, so touchStartAngle is 70; a
                // later reading of 130 sets rotation to 60, turning the chart by the same 30.
                pieChart.setRotationAngle(pieChart.OooO0o(x, y) - touchStartAngle);
                pieChart.invalidate();
            }
            currentChart.getOnChartGestureListener();
            return true;
        }
        default:
            return true;
        }
    }
}
