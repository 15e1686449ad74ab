/*
 * Per-frame callback that reads a frame time as a long and hands it, with the captured scale,
 * range source, state and block, to AnnotationMap.updateAnimationState against the scope in
 * lateInitScope, returning Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class AnimateBlockLambda extends Lambda implements Function1 {
    final ContentProvider lateInitScope;
    /**
     * Passed through unchanged on each call; this class does not scale the time itself.
     */
    final float durationScale;
    final RangeSource animation;
    final AnimationState2 animationState;
    final Function1 block;

    public AnimateBlockLambda(ContentProvider lateInitScope, float durationScale, RangeSource animation, AnimationState2 animationState, Function1 block) {
        super(1);
        this.lateInitScope = lateInitScope;
        this.durationScale = durationScale;
        this.animation = animation;
        this.animationState = animationState;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted; longValue truncates a fractional value, so 16.9 becomes 16.
        long longValue = ((Number) obj).longValue();
        AnimationScope animationScope = (AnimationScope) lateInitScope.element;
        // The scope is filled in later through lateInitScope.element. Invoking this before it is
        // set fails this check instead of passing null on.
        Intrinsics.checkNotNull(animationScope);
        AnnotationMap.updateAnimationState(animationScope, longValue, durationScale, animation, animationState, block);
        return Unit.INSTANCE;
    }
}
