/*
 * A float property accessor whose target depends on type. Type 0 reads and writes a
 * DeterminateProgressDrawable's indicator fraction scaled to 0–10000, type 1 a FloatHolder's
 * value, and any other type a MaterialButton through its static helpers. For the drawable, a write
 * also drives a wavy amplitude effect. The effect targets on while progress is between 1000 and
 * 9000 and off outside that range, and it animates only when that target changes.
 */
package app.ui.support;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

public final class MaterialProgressProperty extends Layouter {
    public final int type;

    public MaterialProgressProperty(int type) {
        super(0);
        this.type = type;
    }

    @Override
    public final float getProgress(Object object) {
        switch (type) {
            case 0: {
                // The indicator fraction is scaled up by 10000, so a fraction of 0.25 reads as
                // 2500.
                return ((DeterminateProgressDrawable) object).activeIndicator.fraction * 10000.0f;
            }
            case 1: {
                return ((FloatHolder) object).value;
            }
            default: {
                return MaterialButton.OooO0O0((MaterialButton) object);
            }
        }
    }

    @Override
    public final void setProgress(Object object, float f) {
        switch (type) {
            case 0: {
                final DeterminateProgressDrawable drawable = (DeterminateProgressDrawable) object;
                // This is the inverse scaling, so writing 2500 stores a fraction of 0.25, and the
                // drawable is invalidated to redraw.
                drawable.activeIndicator.fraction = f / 10000.0f;
                drawable.invalidateSelf();
                // Progress is truncated to an int before the range check, so 9000.9 counts as 9000
                // and is still in range.
                final int i = (int) f;
                if (drawable.spec.hasWavyEffect(true)) {
                    // The animator is built once, on the first wavy write. It runs from 0 to 1
                    // over 500 ms, and its on and off interpolators come from theme attributes
                    // with linear as the fallback.
                    if (drawable.amplitudeAnimator == null) {
                        final int motionEasingStandardInterpolator = R.attr.motionEasingStandardInterpolator;
                        LinearInterpolator linearInterpolator = AnimUtils.linearInterpolator;
                        Context context = drawable.context;
                        drawable.amplitudeOnInterpolator = ConfigFactory.resolveInterpolator(context, motionEasingStandardInterpolator, linearInterpolator);
                        drawable.amplitudeOffInterpolator = ConfigFactory.resolveInterpolator(context, R.attr.motionEasingEmphasizedAccelerateInterpolator, linearInterpolator);
                        ValueAnimator animator = new ValueAnimator();
                        drawable.amplitudeAnimator = animator;
                        animator.setDuration(500L);
                        drawable.amplitudeAnimator.setFloatValues(0.0f, 1.0f);
                        drawable.amplitudeAnimator.setInterpolator(null);
                        drawable.amplitudeAnimator.addUpdateListener(new AmplitudeUpdateListener(drawable, 0));
                    }
                    float n = i;
                    // For example, 5000 targets amplitude 1, while 500 or 9500 targets 0.
                    final boolean b = n >= 1000.0f && n <= 9000.0f;
                    float n2;
                    if (b) {
                        n2 = 1.0f;
                    } else {
                        n2 = 0.0f;
                    }
                    float n3 = n2;
                    // Only a change of target restarts the animation, and a running one is
                    // cancelled first. Turning on plays the animator forward with the on
                    // interpolator; turning off reverses it with the off interpolator.
                    if (n2 != drawable.targetAmplitudeFraction) {
                        if (drawable.amplitudeAnimator.isRunning()) {
                            drawable.amplitudeAnimator.cancel();
                        }
                        drawable.targetAmplitudeFraction = n2;
                        if (n2 == 1.0f) {
                            drawable.amplitudeInterpolator = drawable.amplitudeOnInterpolator;
                            drawable.amplitudeAnimator.start();
                        } else {
                            drawable.amplitudeInterpolator = drawable.amplitudeOffInterpolator;
                            drawable.amplitudeAnimator.reverse();
                        }
                    } else if (!drawable.amplitudeAnimator.isRunning()) {
                        // With the target unchanged and nothing running, the amplitude is set
                        // straight to the target so it cannot stay stale.
                        drawable.activeIndicator.amplitudeFraction = n3;
                        drawable.invalidateSelf();
                    }
                }
                return;
            }
            case 1: {
                ((FloatHolder) object).setValue(f);
                return;
            }
            default: {
                MaterialButton.OooO0OO((MaterialButton) object, f);
            }
        }
    }
}
