/*
 * Animator listener that copies one animation event into the host's animating flag: mode 0 sets it
 * true when the animation starts, and mode 1 sets it false when the animation ends.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final int mode; // 0 = onAnimationStart, 1 = onAnimationEnd

    public final AnimationHost owner;

    public VisibilityAnimatorListener(AnimationHost host, int m) {
        super();
        mode = m;
        owner = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Any mode other than 0 leaves the start event to the adapter's empty default.
        if (mode == 0) {
            owner.state.setAnimating(true);
        } else {
            super.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A mode other than 0 or 1 reacts to neither event.
        if (mode == 1) {
            owner.state.setAnimating(false);
        } else {
            super.onAnimationEnd(animation);
        }
    }
}
