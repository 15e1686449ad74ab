/*
 * Holds one DropdownMenu call's arguments and flags, and replays that call with whatever composer
 * the restart passes in.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart callback that calls DropdownMenu again with the arguments captured at construction.
 */
public final class ExpandedMenuContent extends LambdaBase implements Function2 {
   final MutableStateHolder expandedStates;
   final MutableState transformOriginState;
   final ProgressAnimator scrollState;
   final Modifier modifier;
   final Function3 content;
   final int changed;
   final int defaults;

   public ExpandedMenuContent(MutableStateHolder expandedStates, MutableState transformOriginState, ProgressAnimator scrollState, Modifier modifier, Function3 content, int changed, int defaults) {
      // Arity 2 matches invoke, which takes a composer and a changed value.
      super(2);
      this.expandedStates = expandedStates;
      this.transformOriginState = transformOriginState;
      this.scrollState = scrollState;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The changed value passed in is unboxed but ignored, so the flags captured at construction
      // are used instead.
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is set on the captured changed flags before they go through updateChangedFlags, and
      // the defaults mask is passed through unchanged.
      DropdownMenuKt.DropdownMenu(this.expandedStates, this.transformOriginState, this.scrollState, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
