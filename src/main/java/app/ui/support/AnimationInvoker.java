/*
 * A two-argument callback that captures the arguments for CardUtils.CardBackground and replays
 * them when it is invoked with a composer. Its constructor stores the arguments in final fields so
 * that every invocation draws the same background.
 */
package app.ui.support;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

   public final class AnimationInvoker implements BinaryCallback {

      public final PainterState indicatorShape;
      public final CoroutineScopeHolder animationMode;
      public final float progressScale;
      public final long startTime;
      public final long duration;
      public final long delay;

      public final ContentBlock styleHolder;

      public AnimationInvoker(
             ContentBlock styleHolder, PainterState indicatorShape, long startTime, long duration, long delay, float progressScale, CoroutineScopeHolder animationMode, int flags) {
         this.styleHolder = styleHolder;
         this.indicatorShape = indicatorShape;
         this.startTime = startTime;
         this.duration = duration;
         this.delay = delay;
         this.progressScale = progressScale;
         this.animationMode = animationMode;
      }

      @Override
      public final Object invoke(Object composerArg, Object changedArg) {
         CompositionHandle composer = (CompositionHandle)composerArg;
         // The flags always come from the constant 24577 passed through updateChangedFlags, not
         // from changedArg, so every call passes CardBackground the same value.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
         CardUtils.CardBackground(this.styleHolder, this.indicatorShape, this.startTime, this.duration, this.delay, this.progressScale, this.animationMode, composer, updatedFlags);
         // Returns Unit.INSTANCE to satisfy the Kotlin-style function shape.
         return Unit.INSTANCE;
      }
   }
