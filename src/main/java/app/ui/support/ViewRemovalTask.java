/*
 * Clears and hides whatever view was assigned to the view field before the task runs; a null view
 * does nothing. Kind 0 treats it as a ScaleTextView and shrinks its feedbackLayout to zero scale
 * over 200 ms, leaving the rest to ViewAnimatorListener. Any other kind treats it as a
 * FloatingToastView and hides it at once with GONE.
 */
package app.ui.support;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import github.tornaco.android.thanos.core.util.AbstractSafeR;

public final class ViewRemovalTask extends AbstractSafeR {

    public final int kind;
    public FrameLayout view;

    public ViewRemovalTask(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void runSafety() {

        switch (kind) {
            case 0: {
                ScaleTextView textView = (ScaleTextView) view;
                if (textView != null) {
                    textView.setText(null);
                    // Only a visible view is animated; a view that is already hidden just loses
                    // its text.
                    if (((ScaleTextView) view).getVisibility() == View.VISIBLE) {

                        AnimatorSet animatorSet = new AnimatorSet();
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(((ScaleTextView) view).feedbackLayout,
                                "scaleX", 1.0F, 0.0F);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(((ScaleTextView) view).feedbackLayout,
                                "scaleY", 1.0F, 0.0F);
                        animatorSet.setDuration(200L);
                        animatorSet.setInterpolator(new LinearInterpolator());
                        animatorSet.addListener(new ViewAnimatorListener((ScaleTextView) view, 1));
                        animatorSet.playTogether(scaleX, scaleY);
                        animatorSet.start();
                    }
                }

                // Returning here keeps kind 0 from also running the default branch and its cast.
                return;
            }
            default: {
                FloatingToastView toastView = (FloatingToastView) view;
                if (toastView != null) {
                    toastView.setText(null);
                    ((FloatingToastView) view).setVisibility(View.GONE);
                }

            }
        }
    }
}
