/*
 * Shared interpolator instances and linear interpolation helpers for animation fractions.
 */
package app.ui.support;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator2 MODE_ONE_INTERPOLATOR = new Interpolator2(1);
    public static final Interpolator2 MODE_ZERO_INTERPOLATOR = new Interpolator2(0);
    public static final Interpolator2 MODE_TWO_INTERPOLATOR = new Interpolator2(2);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float start, float stop, float fraction) {
        return HashUtils.scaleDeltaAndAdd(stop, start, fraction, start);
    }

    // Maps fraction from [fromFraction, toFraction] onto [start, stop], clamped at both ends.
    public static float clampedLerp(float start, float stop, float fromFraction, float toFraction, float fraction) {
        if (fraction <= fromFraction) {
            return start;
        }
        // Example: with fromFraction 0.5, toFraction 1.0 and fraction 0.75, the fraction rescales
        // to 0.5 before lerp. If fromFraction equals toFraction there is no division, because
        // every fraction meets one of the two checks first.
        return fraction >= toFraction ? stop : lerp(start, stop, (fraction - fromFraction) / (toFraction - fromFraction));
    }

    /**
     * Parameter order is start, fraction, stop. With start 10, stop 20 and fraction 0.26, the
     * delta rounds from 2.6 to 3, giving 13.
     */
    public static int lerpInt(int start, float fraction, int stop) {
        return Math.round(fraction * (stop - start)) + start;
    }
}
