/*
 * Smooth scroller for StickyHeaderLayoutManager. Its duration scales linearly with distance
 * measured against a fixed total delta. Its direction comes from comparing the target with the
 * first visible position.
 */
package app.ui.support;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearSmoothScroller;

import github.tornaco.android.thanos.widget.section.StickyHeaderLayoutManager;

public final class StickyScroller extends LinearSmoothScroller {

    public final StickyHeaderLayoutManager manager;
    public final float referenceDistance;
    public final float maxSpeed;

    public StickyScroller(StickyHeaderLayoutManager manager, Context context, int totalDelta) {
        super(context);
        this.manager = manager;
        this.referenceDistance = (float) totalDelta;
        float calculateSpeedPerPixel = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
        // Below 10000 the cap is the time for the whole delta at the default per-pixel speed,
        // truncated to int; 2000 px at 0.5 gives 1000. Larger deltas use a flat 1000.
        this.maxSpeed = totalDelta < 10000 ? (float) ((int) (((float) Math.abs(totalDelta)) * calculateSpeedPerPixel)) : 1000.0f;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        float distance = (float) dx;
        float reference = this.referenceDistance;
        // Example: with reference 2000 and maxSpeed 1000, dx 500 gives 250.
        return (int) ((distance / reference) * this.maxSpeed);
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        StickyHeaderLayoutManager layoutManager = this.manager;
        // ensureLayout runs first so that firstVisiblePosition is current; a target equal to it
        // yields a zero vector.
        layoutManager.ensureLayout();
        int i = layoutManager.firstVisiblePosition;
        return new PointF(0.0f, (float) (targetPosition > i ? 1 : targetPosition < i ? -1 : 0));
    }
}
