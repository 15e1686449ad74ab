/*
 * Relays each animation frame's value to a SliderView's onAnimatedValue callback, paired with an
 * offset fixed at construction.
 */
package app.ui.support;

import android.animation.ValueAnimator;

public final class AnimatedOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final SliderView target;
    public final float offset;

    public AnimatedOffsetListener(SliderView target, float offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Assumes a float animator, so any other value type throws ClassCastException.
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        this.target.onAnimatedValue(value, this.offset);
    }
}
