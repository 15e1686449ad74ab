/*
 * Adapts Android animator events to the callback held by a DelegatingAdapter: only the end event
 * reaches that callback, while cancel, repeat and start just touch host.
 */
package app.ui.support;

import android.animation.Animator;

public final class AnimatorCallbackForwarder implements Animator.AnimatorListener {
    public final DelegatingAdapter host;

    public AnimatorCallbackForwarder(DelegatingAdapter delegatingAdapter) {
        this.host = delegatingAdapter;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        if (animator != null) {
            this.host.getClass();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (animator != null) {
            // The target is read again at each end event, so a target replaced on host applies to
            // later animations; a null target or a null animator sends nothing.
            UiLambda callback = (UiLambda) this.host.target;
            if (callback != null) {
                callback.invoke(animator);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        if (animator != null) {
            this.host.getClass();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (animator != null) {
            this.host.getClass();
        }
    }
}
