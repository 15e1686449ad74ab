/*
 * Produces a scale that moves from 0.4 at time 0 to 1 at time 1 through AnimUtils.lerp.
 */
package app.ui.support;

public final class FastOutSlowInInterpolator extends SharedActions {

    public FastOutSlowInInterpolator(int arg) {
        super(arg);
    }

    @Override
    public final float getScale(float time) {
        return AnimUtils.lerp(0.4f, 1f, time);
    }
}
