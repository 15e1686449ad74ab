/*
 * Animator listener for a CircularRevealView whose behaviour is chosen by the mode given at
 * construction. Mode 0 builds the view's reveal cache when the animation starts and destroys it
 * when it ends. Any other mode leaves the start to the default handling and, on end, pushes an
 * updated reveal info back to the view.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final int mode;
    public final CircularRevealView view;

    public CircularRevealListener(CircularRevealView circularRevealView, int i) {
        this.mode = i;
        this.view = circularRevealView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.view.destroyRevealCache();
                return;
            default:
                CircularRevealView circularRevealView = this.view;
                // Reads the reveal info, sets its value field to Float.MAX_VALUE, then hands the
                // same object back through setRevealInfo.
                HsvColor2 revealInfo = circularRevealView.getRevealInfo();
                revealInfo.value = Float.MAX_VALUE;
                circularRevealView.setRevealInfo(revealInfo);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
            // Build the reveal cache when the animation starts
            this.view.buildRevealCache();
            return;
        default:
            super.onAnimationStart(animator);
            return;
        }
    }
}
