/*
 * Reacts to the end of an animation on a ScaleTextView, with the mode fixed at construction
 * choosing between two reactions. Both reactions first call the adapter's onAnimationEnd, then act
 * on either the view's feedbackLayout or its windowManager.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;

    public final ScaleTextView floatView;

    /**
     * floatView must be non-null for either mode, since both branches dereference it.
     */
    public ViewAnimatorListener(ScaleTextView floatView, int mode) {
        super();
        this.mode = mode;
        this.floatView = floatView;
    }



    @Override
    public final void onAnimationEnd(Animator animator) {
        ScaleTextView view = this.floatView;
        // Mode 0 scales the feedback layout from 0.8 back to 1.0 over 120 ms. Any other mode hides and
        // detaches the float view.
        switch (this.mode) {
            case 0:
                super.onAnimationEnd(animator);
                // The two scale animators share this set's duration and interpolator and start
                // together. No listener is attached, so finishing this set triggers nothing
                // further.
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view.feedbackLayout, "scaleX", 0.8f, 1.0f);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view.feedbackLayout, "scaleY", 0.8f, 1.0f);
                animatorSet.setDuration(120L);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.playTogether(ofFloat, ofFloat2);
                animatorSet.start();
                return;
            default:
                super.onAnimationEnd(animator);
                // Hiding happens before removal, so the view stays invisible even when the removal
                // below fails and is only logged.
                view.setVisibility(View.INVISIBLE);
                view.getClass();
                try {
                    // Removes synchronously. A failure, such as the view not being attached, is
                    // logged instead of thrown.
                    view.windowManager.removeViewImmediate(view);
                    return;
                } catch (Exception e) {
                    HashUtils.logFailure("Fail detach float view: ", Log.getStackTraceString(e));
                    return;
                }
        }
    }
}
