/*
 * Each listener instance reacts to one callback chosen by its kind. The other callback only runs
 * the adapter's default. Both paths read and update state on the shared PageIndicator.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener for a page indicator.
 *
 * - kind 0, repeat: advance the frame index and mark the indicator dirty.
 * - kind 1, end: finish the animation and notify the listener with the item.
 */
public final class IndicatorAnimListener2 extends AnimatorListenerAdapter {
    public final int kind;
    public final PageIndicator owner;

    public IndicatorAnimListener2(PageIndicator pageIndicator, int kind) {
        this.kind = kind;
        this.owner = pageIndicator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
        final PageIndicator owner = this.owner;
        switch (this.kind) {
            case 0:
                super.onAnimationRepeat(animation);
                // Wraps to the first frame after the last one. With 4 frames, index 3 becomes (3 +
                // 1) % 4 = 0. An empty frames array makes the modulo throw ArithmeticException.
                owner.currentIndex = (owner.currentIndex + 1) % owner.config.frames.length;
                owner.dirty = true;
                return;
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        final PageIndicator owner = this.owner;
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animation);
                // The indicator is finished before the listener is told. With no listener set, the
                // animation still finishes but nobody is notified.
                owner.finishAnimation();
                PageIndicatorListener listener = owner.listener;
                if (listener != null) {
                    // The stored item is cast to PageItem, so it must hold one when the animation
                    // ends.
                    listener.onSelected((PageItem) owner.item);
                }
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }
}
