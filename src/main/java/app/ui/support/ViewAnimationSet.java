/*
 * Groups ViewAnimator objects so they start and cancel together. start applies the shared delay,
 * the interpolator and the update listener to each animator or its view before starting it. The
 * started flag makes a repeated start, or a cancel before any start, a no-op.
 */
package app.ui.support;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;

public final class ViewAnimationSet {
    public final ArrayList animators = new ArrayList();
    public BaseInterpolator interpolator;
    public CursorUtils listener;
    public boolean started;
    /**
     * A negative delay leaves each animator's own delay untouched; zero or more overrides it on
     * every animator.
     */
    public long startDelay = -1;
    public final TickUpdateListener updateListener = new TickUpdateListener(this);

    public final void cancel() {
        if (this.started) {
            ArrayList animators2 = this.animators;
            int size = animators2.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                Object obj = animators2.get(i);
                i++;
                ViewAnimator animator = (ViewAnimator) obj;
                animator.cancel();
            }
            this.started = false;
        }
    }

    public final void start() {
        if (!this.started) {
            ArrayList animators2 = this.animators;
            int size = animators2.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                Object obj = animators2.get(i);
                i++;
                ViewAnimator animator = (ViewAnimator) obj;
                long j = this.startDelay;
                if (j >= 0) {
                    animator.setStartDelay(j);
                }
                BaseInterpolator baseInterpolator = this.interpolator;
                if (baseInterpolator != null) {
                    // Views are held through viewRef, so a view that is gone is skipped for the
                    // interpolator and for starting, while its animator still gets the delay and
                    // listener.
                    View view = (View) animator.viewRef.get();
                    if (view != null) {
                        view.animate().setInterpolator(baseInterpolator);
                    }
                }
                if (this.listener != null) {
                    // The shared updateListener is attached only when listener is set; listener
                    // itself is never handed to the animators here.
                    animator.setListener(this.updateListener);
                }
                View tweenedView = (View) animator.viewRef.get();
                if (tweenedView != null) {
                    tweenedView.animate().start();
                }
            }
            // started becomes true even when the list is empty or every view is gone, so a later
            // start does nothing until cancel resets it.
            this.started = true;
        }
    }
}
