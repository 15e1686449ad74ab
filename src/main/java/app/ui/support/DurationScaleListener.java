/*
 * Forwards each duration-scale change reported by Android's ValueAnimator into the speed field of
 * the host's target, which must be an AnimationHost or the cast throws.
 */
package app.ui.support;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final TextWriter host;

    public DurationScaleListener(TextWriter textWriter) {
        this.host = textWriter;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float f) {
        ((AnimationHost) this.host.target).speed = f;
    }
}
