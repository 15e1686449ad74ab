/*
 * Scroll listener with two behaviours, chosen by kind. With kind 0 the target is a FastScroller:
 * each scroll starts an animation of offsetX to 0 unless one is already running. It then either
 * calls OooO0O0 or removes the pending OooOOoo callback. Any other kind treats the target as a
 * FadeAnimator: each scroll works out which scrollbars are needed and where their thumbs sit, then
 * updates the fader's state.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScroller;

public final class ScrollHandler extends ScrollCallback {

    public final int kind;
    public final Object target;


    public ScrollHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 0) {
            FastScroller scroller = (FastScroller) target;
            if (scroller.OooO00o.isInEditMode()) {
                return;
            }

            // OooOOOo is set once the offsetX animation has been started, so later scrolls do not
            // cancel and restart it.
            if (!scroller.OooOOOo) {
                Animator animator = scroller.OooOOOO;
                if (animator != null) {
                    animator.cancel();
                }

                scroller.OooOOOO = ObjectAnimator.ofInt(scroller, "offsetX", 0);
                scroller.OooOOOO.setInterpolator(new Interpolator2(2));
                scroller.OooOOOO.setDuration(150L);
                scroller.OooOOOO.addListener(new AnimatorCallbackAdapter(scroller, 7));

                scroller.OooOOOo = true;
                scroller.OooOOOO.start();
            }

            if (scroller.OooOOo) {
                scroller.OooO0O0();
            } else {
                View view = scroller.OooO00o;
                if (view != null) {
                    view.removeCallbacks(scroller.OooOOoo);
                }
            }
        } else {
            int xOffset = recyclerView.computeHorizontalScrollOffset();
            int yOffset = recyclerView.computeVerticalScrollOffset();
            FadeAnimator fader = (FadeAnimator) target;
            int yRange = fader.recyclerView.computeVerticalScrollRange();
            int yExtent = fader.viewHeight;
            int minLength = fader.minLength;
            // A bar is shown only when the content is longer than the view and the view is at
            // least minLength long.
            fader.verticalVisible = (yRange - yExtent > 0) && (yExtent >= minLength);
            int xRange = fader.recyclerView.computeHorizontalScrollRange();
            int xExtent = fader.viewWidth;
            fader.horizontalVisible = ((xRange - xExtent > 0) && (xExtent >= minLength));

            if (fader.verticalVisible || fader.horizontalVisible) {
                if (fader.verticalVisible) {
                    float middleScreenPos = yOffset + ((float) yExtent / 2f);
                    // The thumb follows the centre of the visible window, scaled to the view. For
                    // example, yRange 2000, yExtent 500 and yOffset 300 give a middle of 550,
                    // thumbY 137 and thumbHeight min(500, 125) = 125.
                    fader.thumbY = (int) ((yExtent * middleScreenPos) / (float) yRange);
                    fader.thumbHeight = Math.min(yExtent, (yExtent * yExtent) / yRange);
                }
                if (fader.horizontalVisible) {
                    float middleScreenPos = xOffset + ((float) xExtent / 2f);
                    fader.thumbX = (int) ((xExtent * middleScreenPos) / (float) xRange);
                    fader.thumbWidth = Math.min(xExtent, (xExtent * xExtent) / xRange);
                }
                int state = fader.state;
                // State 1 is set only from 0 or 1, so any other state is left alone while bars are
                // visible.
                if (state == 0 || state == 1) {
                    fader.setState(1);
                }
            } else {
                if (fader.state != 0) {
                    fader.setState(0);
                }
            }
        }
    }
}
