/*
 * Runs a fling for a given velocity. A nonzero velocity is refused when it points in a direction
 * the scroll state cannot move, or when the enabled check returns false. Otherwise the velocity is
 * direction-adjusted and turned into an offset, which the decay animation consumes. The consumed
 * amount is mapped back to an axis value in the caller's direction.
 */
package app.ui.support;

public final class FlingAnimationImpl implements AnimatableTarget {
    public final DecayAnimation decayAnimation;
    public final DurationProvider flingConfig;

    public FlingAnimationImpl(DecayAnimation decayAnimation, DurationProvider durationProvider) {
            this.flingConfig = durationProvider;
            this.decayAnimation = decayAnimation;
    }

    @Override
    public final float fling(float f) {
        // A zero velocity never cancels. A positive velocity needs canScrollForward, a negative
        // one needs canScrollBackward, and either also needs enabledCheck to return true.
        if (Math.abs(f) != 0.0f && (f > 0.0f && !this.flingConfig.scrollState.canScrollForward() || f < 0.0f && !this.flingConfig.scrollState.canScrollBackward() || !((Boolean) this.flingConfig.enabledCheck.invoke()).booleanValue())) {
            throw new AnimationCancelledException("The fling animation was cancelled", 0);
        }
        DurationProvider durationProvider = this.flingConfig;
        float adjusted = durationProvider.adjustDirection(f);
        long offset = durationProvider.toOffset(adjusted);
        // The decay animation must be an AnimationBuilderScopeImpl, or this cast throws
        // ClassCastException.
        AnimationBuilderScopeImpl animationBuilderScopeImpl = (AnimationBuilderScopeImpl) this.decayAnimation;
        return this.flingConfig.restoreDirection(durationProvider.toAxisValue(animationBuilderScopeImpl.consumeVelocity(2, offset)));
    }
}
