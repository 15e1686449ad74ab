/*
 * Runs the views of one LaneView lane through a linear animation, one view at a time. Views and
 * their data items wait in two parallel queues. Each advance dequeues the next view, moves the
 * layout listener onto it, and starts an animator that lasts the lane view's duration. It then
 * records the matching data item in tags under that view. While the running flag is set, advance
 * does nothing.
 */
package app.ui.support;

import android.animation.ValueAnimator;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.animation.AnimatorKt;

import java.util.LinkedList;

import now.fortuitous.app.view.LaneView;

public final class LaneAnimator {
    public final LaneView laneView;
    public final int lane;
    /**
     * Polled together with pendingData in advance, so views and data must be queued in matching
     * order.
     */
    public final LinkedList pendingViews;
    public final LinkedList pendingData;
    /**
     * For each started view, its data item wrapped in a DispatchHolder. A view gets no entry when
     * its data poll returned null.
     */
    public final ArrayMap<View, Object> tags;
    public final LayoutChangeListener layoutListener;
    public View currentView;
    public boolean running;

    public LaneAnimator(LaneView view, int lane) {
        this.laneView = view;
        this.lane = lane;
        this.pendingViews = new LinkedList();
        this.pendingData = new LinkedList();
        this.tags = new ArrayMap();
        this.layoutListener = new LayoutChangeListener(this, view);
    }

    public final void advance() {
        if (!this.running) {
            View view = this.currentView;
            LayoutChangeListener listener = this.layoutListener;
            if (view != null) {
                // Detaches the listener from the previous view first, so only the current view
                // reports layout changes.
                view.removeOnLayoutChangeListener(listener);
            }

            // An empty queue leaves currentView null and running false, so a later advance can
            // start the next view.
            View nextView = this.currentView = (View) pendingViews.poll();
            if (nextView != null) {
                nextView.addOnLayoutChangeListener(listener);
                LaneView view2 = this.laneView;
                // Only LaneSpeedMode is handled. Any other mode throws after the listener has
                // already been attached to nextView.
                if (!(view2.getSpeedMode() instanceof LaneSpeedMode)) {
                    throw new IllegalOperationException();
                } else {
                    long duration = view2.getDuration();
                    ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0F});
                    animator.setDuration(duration);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addUpdateListener(new UpdateListener(2, this, nextView));
                    // core-ktx doOnEnd: the lambda runs when the slide-out animation ends.
                    AnimatorKt.doOnEnd(animator, new LaneEndLambda(view2, nextView, this));
                    animator.start();
                    // Data is polled only after a view was dequeued, which keeps the two queues
                    // aligned.
                    Object dataItem = this.pendingData.poll();
                    if (dataItem != null) {
                        DispatchHolder holder = new DispatchHolder(24);
                        holder.value = dataItem;
                        this.tags.put(nextView, holder);
                    }

                    // Set last, so an exception thrown earlier in this method leaves running
                    // false.
                    this.running = true;
                }
            }
        }
    }
}
