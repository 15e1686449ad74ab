/*
 * Captures a target, its state and a changed value, so a later invoke with a Composer recomposes
 * the target. invoke discards its int argument and sets bit 0 before updateChangedFlags; for
 * example, changed 6 becomes 7.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda extends LambdaBase implements Function2 {
   final ComposeTarget target;
   final Object targetState;
   final int changed;

   public ComposeStateLambda(ComposeTarget target, Object targetState, int changed) {
      super(2);
      this.target = target;
      this.targetState = targetState;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer) p0;
      ((Number) p1).intValue();
      this.target.compose(this.targetState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
