/*
 * Cleanup step for one lane item after its exit animation. It holds the lane, the item view and
 * the LaneAnimator whose tags map tracks that view, and does all of its work in invoke.
 */
package app.ui.support;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import now.fortuitous.app.view.LaneView;

/**
 * Runs when a lane item has slid out (LaneAnimator.advance passes it to doOnEnd): the item view
 * leaves the lane view and goes back to its pool for reuse, its data entry is dropped, and once
 * the lane view has no item left its onEmpty callback runs (LaneView sets up both the pool and
 * onEmpty, and nothing else uses them).
 */
public final class LaneEndLambda extends Lambda implements Function1 {
    public final LaneView laneView;
    public final View view;
    public final LaneAnimator animator;

    public LaneEndLambda(LaneView laneView, View view, LaneAnimator animator) {
        super(1);
        this.laneView = laneView;
        this.view = view;
        this.animator = animator;
    }

    /**
     * The parameter is the animator that has just finished, and it is never read; this.animator is
     * the LaneAnimator whose tags entry for the view is removed.
     */
    @Override
    public final Object invoke(Object animator) {
        LaneView lane = this.laneView;
        lane.removeView(this.view);
        lane.getPool().release(this.view);
        this.animator.tags.remove(this.view);
        // This check runs after removeView, so onEmpty fires only when the last item leaves. For
        // example, with two items sliding out, it fires at the second item's end and not at the
        // first.
        if (lane.getChildCount() == 0) {
            Function0 onEmpty = lane.getOnEmpty();
            if (onEmpty != null) {
                onEmpty.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
