/*
 * Stores every argument of one swipe-refresh render call and replays it on demand: invoke calls
 * AppStorage.renderSwipeRefresh with the stored values plus the Composer it receives. Fields are
 * set only in the constructor, so each invoke call passes the same arguments apart from the
 * composer.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SwipeRefreshContentLambda extends LambdaBase implements Function2 {
   final SwipeRefreshState $state;
   final Provider2 $onRefresh;
   final boolean $swipeEnabled;
   final Modifier $modifier;
   final float $refreshTriggerDistance;
   final Reducer4 $indicator;
   final boolean $clipIndicatorToPadding;
   final LongCombiner $indicatorAlignment;
   final Function2 $content;
   final MeasureProvider $indicatorPadding;
   /**
    * Both flag words are forwarded to the render call; $$changed is first adjusted in invoke, and
    * $$default is passed as stored.
    */
   final int $$changed;
   final int $$default;

   public SwipeRefreshContentLambda(final SwipeRefreshState $state, final Provider2 $onRefresh, final Modifier $modifier, final boolean $swipeEnabled, final float $refreshTriggerDistance, final LongCombiner $indicatorAlignment, final MeasureProvider $indicatorPadding, final Reducer4 $indicator, final boolean $clipIndicatorToPadding, final Function2 $content, final int $$changed, final int $$default) {
      // Arity 2 matches invoke, which takes a Composer and a boxed int.
      super(2);
      this.$state = $state;
      this.$onRefresh = $onRefresh;
      this.$modifier = $modifier;
      this.$swipeEnabled = $swipeEnabled;
      this.$refreshTriggerDistance = $refreshTriggerDistance;
      this.$indicatorAlignment = $indicatorAlignment;
      this.$indicatorPadding = $indicatorPadding;
      this.$indicator = $indicator;
      this.$clipIndicatorToPadding = $clipIndicatorToPadding;
      this.$content = $content;
      this.$$changed = $$changed;
      this.$$default = $$default;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      // The second argument is unboxed, but its value does not feed the call; the flags come from
      // $$changed instead.
      final Composer composer = (Composer)o;
      ((Number)o2).intValue();
      // The low bit is set before updateChangedFlags, e.g. 0b100 becomes 0b101; $$default is passed
      // unchanged.
      AppStorage.renderSwipeRefresh(this.$state, this.$onRefresh, this.$modifier, this.$swipeEnabled, this.$refreshTriggerDistance, this.$indicatorAlignment, this.$indicatorPadding, this.$indicator, this.$clipIndicatorToPadding, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$default);
      // The render call's own result is not returned; invoke always yields the Unit singleton.
      final Unit instance = Unit.INSTANCE;
      return instance;
   }
}
