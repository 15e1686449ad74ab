/*
 * Resets a sliding view once its animation ends, reporting zero progress at the stored position.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int position;
    public final SlidingView slidingView;
    public final boolean fromUser;

    public AnimatorEndListener(SlidingView slidingView, boolean fromUser, int position) {
        this.slidingView = slidingView;
        this.fromUser = fromUser;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The translation is cleared first, so the view is back at rest when zero progress is
        // reported.
        this.slidingView.view.setTranslationX(0.0F);
        this.slidingView.updateProgress(0.0F, this.position, this.fromUser);
    }
}
