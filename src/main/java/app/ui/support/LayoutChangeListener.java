/*
 * Layout listener that stops a LaneAnimator and advances it once the view's left edge trails the
 * animator's lane position by more than the view's width plus the lane's horizontal gap.
 */
package app.ui.support;

import android.view.View;

import now.fortuitous.app.view.LaneView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final LaneView lane;
    public final LaneAnimator state;

    public LayoutChangeListener(LaneAnimator laneAnimator, LaneView laneView) {
        this.state = laneAnimator;
        this.lane = laneView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LaneAnimator laneAnimator = this.state;
        int distance = laneAnimator.lane - left;
        // Example: lane 500, left 100, gap 20 and width 300 give a distance of 400, which is over
        // 320, so running is cleared and advance is called.
        if (distance > this.lane.getHorizontalGap() + view.getMeasuredWidth()) {
            laneAnimator.running = false;
            laneAnimator.advance();
        }
    }
}
