/*
 * Forwards animator events to an IndicatorAnimatorDelegate, with mode choosing the reaction. In
 * mode 1 an end event cancels the delegate's animator at once and then notifies its callback. In
 * mode 0 each repeat advances the color offset. Every other mode and event combination only calls
 * the superclass.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorAnimListener extends AnimatorListenerAdapter {

    // Selects which of the delegate's animators this listener serves.
    public final int mode;
    public final IndicatorAnimatorDelegate delegate;

    public IndicatorAnimListener(IndicatorAnimatorDelegate delegate, int i) {
        this.mode = i;
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 1:
                super.onAnimationEnd(animator);
                IndicatorAnimatorDelegate animatorDelegate = delegate;
                // The animator is cancelled before the callback runs, so the callback sees the
                // stopped state.
                animatorDelegate.cancelAnimatorImmediately();
                Listener listener = animatorDelegate.animationCallback;
                // Without a registered callback the end event is simply dropped.
                if (listener != null) {
                    listener.onAnimationEnd((IndicatorDrawable) animatorDelegate.drawable);
                }
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationRepeat(animator);
                // For example, with 6 colors an offset of 4 becomes (4 + 4) % 6 = 2.
                IndicatorAnimatorDelegate animatorDelegate = delegate;
                // Move on to the next indicator color on each repeat.
                animatorDelegate.indicatorColorIndexOffset =
                        (animatorDelegate.indicatorColorIndexOffset + 4) % animatorDelegate.baseSpec.indicatorColors.length;
                break;
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }
}
