package app.ui.support;

/**
 * Holds the popup arguments so the call can run again later with a new composer.
 */
public final class ComposableBlock implements Function2 {
   public final Provider2 content;
   public final long seed;
   public final StateHolder state;
   public final AnimatableValue modifier;
   public final ComposableContent composer;
   public final int flags;

   public ComposableBlock(Provider2 content, long seed, StateHolder state, AnimatableValue modifier, ComposableContent composer, int flags) {
      this.content = content;
      this.seed = seed;
      this.state = state;
      this.modifier = modifier;
      this.composer = composer;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      EmptyMarker3 currentComposer = (EmptyMarker3) composerArg;
      // Sets the lowest flag bit before interleaveBits; the incoming changed argument is ignored.
      int updatedFlags = DragCallback.interleaveBits(this.flags | 1);
      ComposableContent block = this.composer;
      ComposeUtils.showPopupDialog(this.content, this.seed, this.state, this.modifier, block, currentComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
