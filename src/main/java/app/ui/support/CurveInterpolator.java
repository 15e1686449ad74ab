/*
 * Adapts a curve object to Android's Interpolator by passing each input fraction to the curve's
 * passThrough and narrowing the result to float.
 */
package app.ui.support;

import android.view.animation.Interpolator;

public final class CurveInterpolator implements Interpolator {
    public final int caseIndex;
    public final ObjectWrapper curve;

    public CurveInterpolator(ObjectWrapper objectWrapper, int i) {
        this.caseIndex = i;
        this.curve = objectWrapper;
    }

    @Override
    public final float getInterpolation(float f) {
        // Every caseIndex, including values above 1, reaches the same passThrough call, so the
        // index never changes the output.
        switch (this.caseIndex) {
            case 0:
                return (float) this.curve.passThrough(f);
            case 1:
                return (float) this.curve.passThrough(f);
            default:
                return (float) this.curve.passThrough(f);
        }
    }
}
