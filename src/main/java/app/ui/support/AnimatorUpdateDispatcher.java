/*
 * Forwards each ValueAnimator frame to one target, using the type fixed at construction to pick
 * among eight cases. Each case casts the animated value and the target to the classes it needs, so
 * a mismatched pair throws ClassCastException on the first frame.
 */
package app.ui.support;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    /**
     * The argument order is target first, then type.
     */
    public AnimatorUpdateDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // The shape drawable may be absent, and then the frame is silently ignored.
                SheetShapeDrawable shapeDrawable = bottomSheetBehavior.OooOo0;
                if (shapeDrawable != null) {
                    shapeDrawable.setInterpolation(floatValue);
                    return;
                }
                return;
            case 1:
                ((CollapsingToolbarLayout) this.target).setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 2:
                ((View) this.target).invalidate();
                return;
            case 3:
                // Scales a 0 to 1 fraction to a 0 to 255 alpha, truncating: 0.5 gives 127.5,
                // stored as 127.
                int floatValue2 = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                FastScrollHelper fastScrollHelper = (FastScrollHelper) this.target;
                fastScrollHelper.thumbDrawable.setAlpha(floatValue2);
                fastScrollHelper.trackDrawable.setAlpha(floatValue2);
                // Sets thumb and track to the same alpha, then redraws the host view so the change
                // becomes visible.
                fastScrollHelper.hostView.invalidate();
                return;
            case 4:
                FlipDrawable flipDrawable = (FlipDrawable) this.target;
                float f = flipDrawable.progress;
                flipDrawable.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Invalidates only when progress actually moved, which avoids redundant redraws on
                // repeated values.
                if (f != flipDrawable.progress) {
                    flipDrawable.invalidateSelf();
                    return;
                }
                return;
            case 5:
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ((TabLayout) this.target).scrollTo(intValue, 0);
                return;
            case 6:
                ((TextInputLayout) this.target).o000000o.setAnimatedFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            // Any type above 6 lands here and scales the text view uniformly on both axes.
            default:
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TextView textView = (TextView) this.target;
                textView.setScaleX(floatValue3);
                textView.setScaleY(floatValue3);
                return;
        }
    }
}
