/*
 * One frame of an animation that drives scrolling. It takes the change in the animated value since
 * the last applied value and applies it through ScrollHelper.consumeScroll. The animation is
 * cancelled when the change is not fully consumed, or when the cancel predicate holds for the
 * total applied so far.
 */
package app.ui.support;



import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class MouseWheelScrollLambda extends Lambda implements Function1 {

   final FloatRef $lastValue;

   final DecayAnimation $this_animateMouseWheelScroll;

   final Function1 $shouldCancelAnimation;

   final ScrollHelper this$0;

   public MouseWheelScrollLambda(FloatRef floatRef, ScrollHelper scrollHelper,
                    DecayAnimation decayAnimation, ShouldCancelAnimationLambda shouldCancelAnimation) {
      super(1);
      this.$lastValue = floatRef;
      this.this$0 = scrollHelper;
      this.$this_animateMouseWheelScroll = decayAnimation;
      this.$shouldCancelAnimation = shouldCancelAnimation;
   }

   @Override
   public final Object invoke(Object obj) {
      AnimationScope animateTo = (AnimationScope) obj;
      // This is the change since the last applied value. With an animated value of 30 and a
      // lastValue of 20, the change is 10.
      float newValue = ((Number) ((MutableState) animateTo.value).getValue()).floatValue() - this.$lastValue.element;
      if (!Epsilons.isNegligible(newValue)) {
         ScrollHelper scrollHelper = this.this$0;
         DecayAnimation decayAnimation = this.$this_animateMouseWheelScroll;
         float ret = ScrollHelper.consumeScroll(scrollHelper, decayAnimation, newValue);
         // If consumeScroll returns an amount that differs from the change (say 4 out of 10), the
         // animation is cancelled at once and lastValue is not advanced.
         if (!Epsilons.isNegligible(newValue - ret)) {
            animateTo.cancel();
            return Unit.INSTANCE;
         }
         // lastValue advances only after a full consume, so the next frame measures from the value
         // that was actually applied.
         this.$lastValue.element = this.$lastValue.element + newValue;
      }
      // This check runs on every frame, including frames where the change was negligible.
      if (((Boolean) this.$shouldCancelAnimation.invoke(Float.valueOf(this.$lastValue.element))).booleanValue()) {
         animateTo.cancel();
      }
      return Unit.INSTANCE;
   }
}
