/*
 * Interpolator that maps input through evenly spaced sample values and blends between the two
 * nearest samples; inputs at or beyond either end return exactly 0 or 1.
 */
package app.ui.support;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] values;
    public final float stepSize;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        // At least two samples are needed for a finite step size.
        this.stepSize = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1f) {
            return 1f;
        }
        if (f <= 0f) {
            return 0f;
        }
        // The min keeps position + 1 inside the array; for example, 5 values and f = 0.6 give
        // position 2, quantized 0.5, diff 0.1 and weight 0.4.
        int position = Math.min((int) (f * (values.length - 1)), values.length - 2);
        float quantized = (float) position * stepSize;
        float diff = f - quantized;
        float weight = diff / stepSize;
        return HashUtils.lerp(values[position + 1], values[position], weight, values[position]);
    }
}
