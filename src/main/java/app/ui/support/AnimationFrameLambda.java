/*
 * Advances an animation by one frame from a frame time in nanoseconds. The elapsed time is scaled
 * by durationScale, then the owner's mutex computes the new value and velocity from it; both are
 * written back to the owner together with the frame time, and the change in value goes to
 * beforeFrame. The first frame only records its time, so its elapsed time is zero.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class AnimationFrameLambda extends LambdaBase implements Function1 {
	final Animatable2 owner;
	final float durationScale;
	final Function1 beforeFrame;

	public AnimationFrameLambda(final Animatable2 owner, final float durationScale, final Function1 beforeFrame) {
		super(1);
		this.owner = owner;
		this.durationScale = durationScale;
		this.beforeFrame = beforeFrame;
	}

	@Override
	public final Object invoke(final Object o) {
		long longValue = ((Number)o).longValue();
		if (owner.lastFrameTimeNanos == Long.MIN_VALUE) {
			owner.lastFrameTimeNanos = longValue;
		}
		final Dp2 dp2 = new Dp2(owner.value);
		final Dp2 zeroVector = Animatable2.ZERO_VALUE;
		final float durationScale = this.durationScale;
		long n;
		// Dividing by a zero scale is not possible, so the time comes from computeDurationNanos
		// instead of from the clock.
		if (durationScale == 0.0f) {
			n = owner.mutex.computeDurationNanos(new Dp2(dp2.value), zeroVector, owner.target);
		} else {
			n = ReflectCache.roundDoubleToLong((longValue - owner.lastFrameTimeNanos) / (float)durationScale);
		}
		final Animatable2 owner = this.owner;
		final float value = ((Dp2)owner.mutex.computeValue(n, dp2, zeroVector, owner.target)).value;
		final Animatable2 owner2 = this.owner;
		owner2.target = (Dp2) owner2.mutex.computeVelocity(n, dp2, zeroVector, owner2.target);
		owner.lastFrameTimeNanos = longValue;
		// The delta is old minus new, so a value moving from 10 to 7 reports 3.
		final float delta = owner.value - value;
		owner.value = value;
		beforeFrame.invoke(delta);
		return Unit.INSTANCE;
	}
}
