/*
 * Per-frame animation callback that moves a target toward the animation's current value. Each call
 * reads the value, applies applyCancelOffset with the cancel offset, and passes the gap from the
 * shared running total to consumeDelta. It then reports the consumed amount and adds it to the
 * FloatRef, so the next frame works from the new total.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

public final class AnimateWithTargetLambda extends LambdaBase implements Function1 {
    final /* synthetic */ float $cancelOffset;
    final /* synthetic */ FloatRef $consumedUpToNow;
    final /* synthetic */ AnimatableTarget $this_animateWithTarget;
    final /* synthetic */ Function1 $onAnimationStep;

    public AnimateWithTargetLambda(float f, FloatRef floatRef, AnimatableTarget animatableTarget, Function1 function1) {
        super(1);
        this.$cancelOffset = f;
        this.$consumedUpToNow = floatRef;
        this.$this_animateWithTarget = animatableTarget;
        this.$onAnimationStep = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationScope animationScope = (AnimationScope) obj;
        float target = SuspendFunctions.applyCancelOffset(((Number) ((BooleanState) animationScope.valueState).getValue()).floatValue(), this.$cancelOffset);
        // Only the part not yet consumed is requested: with a target of 10 and 7 consumed so far,
        // f is 3.
        float f = target - this.$consumedUpToNow.element;
        float consumed;
        try {
            consumed = this.$this_animateWithTarget.consumeDelta(f);
        } catch (CancellationException e) {
            animationScope.cancelAnimation();
            consumed = 0.0f;
        }
        this.$onAnimationStep.invoke(Float.valueOf(consumed));
        // The animation stops if more than 0.5 went unconsumed (f = 3 and consumed = 2 leaves 1)
        // or if the animated value changed during this step.
        if (Math.abs(f - consumed) > 0.5f || target != ((Number) ((BooleanState) animationScope.valueState).getValue()).floatValue()) {
            animationScope.cancelAnimation();
        }
        this.$consumedUpToNow.element += consumed;
        return Unit.INSTANCE;
    }
}
