/*
 * Holds the state of a float animation. The constructor passes the timing, the bounds, the scale
 * and the two curves to the OffsetFlingNode base and keeps the four providers in mutable fields.
 * It clamps the starting fraction and creates a four-slot values buffer. It then builds a
 * DrawAnimationNode whose listener is an AnimatedFloatStateCallback pointing back at this object,
 * and attaches that animator as a child node. restartAnimation works only through that animator.
 */
package app.ui.support;

public final class AnimatedFloatState extends OffsetFlingNode {
    public final DrawAnimationNode animator;
    public float fraction;
    public final float[] values;
    public Provider2 initialValueProvider;
    public Provider2 targetValueProvider;
    public Provider2 onStartProvider;
    public Provider2 onEndProvider;

    public AnimatedFloatState(float fraction, float minValue, float maxValue, float scale, long animationDurationMillis, long animationDelayMillis, Provider2 initialValueProvider, Provider2 targetValueProvider, Provider2 onStartProvider, Provider2 onEndProvider, StrokeStyle interpolator, StrokeStyle animationCurve) {
        super(animationDurationMillis, animationDelayMillis, interpolator, animationCurve, minValue, maxValue, scale);
        this.initialValueProvider = initialValueProvider;
        this.targetValueProvider = targetValueProvider;
        this.onStartProvider = onStartProvider;
        this.onEndProvider = onEndProvider;
        float limitedFraction = fraction;
        // Clamps fraction into [0, 1]: -0.2 becomes 0, 1.5 becomes 1 and 0.4 stays. A NaN fails
        // both tests and is stored unchanged.
        if (limitedFraction < 0f) {
            limitedFraction = 0f;
        }
        if (limitedFraction > 1f) {
            limitedFraction = 1f;
        }
        this.fraction = limitedFraction;
        // The array reference is final but its four entries start at zero and can be written
        // later.
        this.values = new float[]{0f, 0f, 0f, 0f};
        // The listener is given this object and the selector 0, so every field above is already
        // assigned when it is created.
        AnimatedFloatStateCallback listener = new AnimatedFloatStateCallback(this, 0);
        this.animator = new DrawAnimationNode(
                new FontScaleProvider(),
                listener
        );
        // Must come after animator is assigned, since the field itself is what gets attached.
        attachNode(this.animator);
    }

    public final void restartAnimation() {
        // Only resets the animator; fraction and values keep whatever they hold.
        this.animator.resetState();
    }
}
