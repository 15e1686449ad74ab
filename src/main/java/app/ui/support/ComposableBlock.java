/*
 * Captures the arguments of a popup-dialog composable so that the runtime can call it again.
 * invoke casts its first argument to a Composer, forwards the stored content, seed, state,
 * modifier, block and adjusted flags to ComposeUtils.showPopupDialog, and returns Unit.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableBlock implements Function2 {
   public final Provider2 content;
   public final long seed;
   public final StateHolder state;
   public final AnimatableValue modifier;
   public final Function3 composer;
   public final int flags;

   public ComposableBlock(Provider2 content, long seed, StateHolder state, AnimatableValue modifier, Function3 composer, int flags) {
      this.content = content;
      this.seed = seed;
      this.state = state;
      this.modifier = modifier;
      this.composer = composer;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer currentComposer = (Composer) composerArg;
      // Sets the lowest flag bit before updateChangedFlags; the incoming changed argument is ignored.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      Function3 block = this.composer;
      ComposeUtils.showPopupDialog(this.content, this.seed, this.state, this.modifier, block, currentComposer, updatedFlags);
      // Unit is returned only to meet the Function2 contract; the dialog is drawn as a side effect
      // of the call.
      return Unit.INSTANCE;
   }
}
