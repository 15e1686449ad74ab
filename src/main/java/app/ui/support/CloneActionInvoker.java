/*
 * Holds nineteen final values, set only in the constructor, and on each invoke turns the two
 * stored flag words into fresh arguments and forwards everything, plus the supplied composer, to
 * ListContainer.runTransition. The second invoke argument is cast to Number, but nothing is taken
 * from it, so the flags passed along come only from the stored fields. Because no field is
 * reassigned, every invoke hands runTransition the same content, specs, scales and state.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures every argument of one ListContainer.runTransition call and replays them unchanged each
 * time invoke receives a composer.
 */
public final class CloneActionInvoker implements xc3 {
   /**
    * Stored raw; invoke applies its adjustment to a local copy, so this value stays as given.
    */
   public final int changedFlags;
   public final int defaultFlags;
   public final lh5 scope;
   public final x71 fromContent;
   public final ij9 fromSpec;
   public final float fromAlpha;
   public final x71 toContent;
   public final ij9 toSpec;
   public final xc3 fromTransition;
   public final ij9 fromTransitionSpec;
   public final xc3 toTransition;
   public final ij9 toTransitionSpec;
   public final x71 exitContent;
   public final Function3 exitSpec;
   public final float startScale;
   public final float endScale;
   public final TransformSpec sharedElements;
   public final LayoutDensity pathMotion;
   public final StateHolder transitionFlags;

   /**
    * The two flag words come last, in the order runTransition expects after the composer, and
    * swapping them would pass defaults as changed.
    */
   public CloneActionInvoker(lh5 scope, x71 fromContent, ij9 fromSpec, float fromAlpha, x71 toContent, ij9 toSpec, xc3 fromTransition, ij9 fromTransitionSpec, xc3 toTransition, ij9 toTransitionSpec, x71 exitContent, Function3 exitSpec, float startScale, float endScale, TransformSpec sharedElements, LayoutDensity pathMotion, StateHolder transitionFlags, int changedFlags, int defaultFlags) {
      this.scope = scope;
      this.fromContent = fromContent;
      this.fromSpec = fromSpec;
      this.fromAlpha = fromAlpha;
      this.toContent = toContent;
      this.toSpec = toSpec;
      this.fromTransition = fromTransition;
      this.fromTransitionSpec = fromTransitionSpec;
      this.toTransition = toTransition;
      this.toTransitionSpec = toTransitionSpec;
      this.exitContent = exitContent;
      this.exitSpec = exitSpec;
      this.startScale = startScale;
      this.endScale = endScale;
      this.sharedElements = sharedElements;
      this.pathMotion = pathMotion;
      this.transitionFlags = transitionFlags;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A composer argument of any other type fails here with ClassCastException, before any flag
      // or transition work.
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The lowest bit of changedFlags is always forced on before conversion. defaultFlags goes
      // through the same helper without alteration.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Example: stored changedFlags 6 goes to the helper as 7, while stored defaultFlags 6 goes
      // in as 6.
      int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
      // Argument order must match runTransition exactly, with composer, changed and defaults last.
      ListContainer.runTransition(this.scope, this.fromContent, this.fromSpec, this.fromAlpha, this.toContent, this.toSpec, this.fromTransition, this.fromTransitionSpec, this.toTransition, this.toTransitionSpec, this.exitContent, this.exitSpec, this.startScale, this.endScale, this.sharedElements, this.pathMotion, this.transitionFlags, composer, changed, defaults);
      // The result is always Unit, whatever runTransition does.
      return Unit.INSTANCE;
   }
}
