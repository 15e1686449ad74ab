/*
 * Time-driven callback that builds a fresh AnimationScope from the captured start value, velocity
 * and target. It then runs the shared state update with the captured scale and block, and stores
 * the scope in the captured ObjectRef for the caller.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class AnimateLambda extends LambdaBase implements Function1 {

    final /* synthetic */ ObjectRef lateInitScope;
    final /* synthetic */ Object initialValue;
    final /* synthetic */ RangeSource animation;
    final /* synthetic */ Offset initialVelocityVector;
    final /* synthetic */ AnimationState2 thisAnimate;
    final /* synthetic */ float durationScale;
    final /* synthetic */ Function1 block;

    public AnimateLambda(ObjectRef lateInitScope, Object initialValue, RangeSource animation, Offset initialVelocityVector, AnimationState2 thisAnimate, float durationScale, Function1 block) {
        super(1);
        this.lateInitScope = lateInitScope;
        this.initialValue = initialValue;
        this.animation = animation;
        this.initialVelocityVector = initialVelocityVector;
        this.thisAnimate = thisAnimate;
        this.durationScale = durationScale;
        this.block = block;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number; its long value is used both as the start time and as the
        // current time of the new scope.
        long longValue = ((Number) value).longValue();
        AnimationScope animationScope = new AnimationScope(this.initialValue, this.animation.getTypeConverter(), this.initialVelocityVector, longValue, this.animation.getTargetValue(), longValue, new StateListener(this.thisAnimate));
        AnnotationMap.updateAnimationState(animationScope, longValue, this.durationScale, this.animation, this.thisAnimate, this.block);
        // Stored only after the update has run, so the reader sees a scope already advanced once.
        this.lateInitScope.element = animationScope;
        return Unit.INSTANCE;
    }
}
