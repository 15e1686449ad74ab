package app.ui.support;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The material motion curves, picked by mode: 0 fast-out-linear-in (accelerating, for exits),
 * 1 fast-out-slow-in (the standard curve) and 2 linear-out-slow-in (decelerating, for entries).
 * Any other mode is taken as 2.
 */
public final class Interpolator2 implements Interpolator {
    private final Interpolator curve;

    public Interpolator2(int mode) {
        switch (mode) {
            case 0:
                curve = new FastOutLinearInInterpolator();
                break;
            case 1:
                curve = new FastOutSlowInInterpolator();
                break;
            default:
                curve = new LinearOutSlowInInterpolator();
                break;
        }
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
