/*
 * Calls one of two composable render methods again with stored arguments, chosen by kind. The
 * first constructor sets kind 0 and leads to ActiveCheck.render. The second sets kind 1 and leads
 * to render on the stored TextRenderer. The two shapes share fields: target holds a Modifier for
 * kind 0 and a TextRenderer for kind 1, and shape holds a Shape or a Modifier. invoke takes a
 * Composer and an Integer, only unboxes the Integer, and returns Unit.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ProcessRequestFunction implements Function2 {
   public final int kind;
   public final Function0 onClick;
   public final Object target;
   public final boolean enabled;
   public final Object shape;
   public final EdgeInsets options;
   public final SizeSet elevation;
   public final Object border;
   public final CoroutineScopeHolder contentPadding;
   public final Function3 content;
   public final int changed;
   public final int defaultFlags;

   public ProcessRequestFunction(final Function0 onClick, final Modifier modifier, final boolean enabled, final Shape shape, final EdgeInsets options, final SizeSet elevation, final ButtonBorder border, final CoroutineScopeHolder contentPadding, final Function3 content, final int changed, final int defaultFlags) {
      this.kind = 0;
      this.onClick = onClick;
      this.target = modifier;
      this.enabled = enabled;
      this.shape = shape;
      this.options = options;
      this.elevation = elevation;
      this.border = border;
      this.contentPadding = contentPadding;
      this.content = content;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Here the parameter named shape is a Modifier and border is a ThreeKey. Both are stored in the
    * fields of the same names, and the kind 1 branch casts them back.
    */
   public ProcessRequestFunction(final TextRenderer renderer, final Function0 onClick, final Modifier shape, final boolean enabled, final ThreeKey border, final EdgeInsets options, final SizeSet elevation, final CoroutineScopeHolder contentPadding, final ComposableLambda content, final int changed, final int defaultFlags) {
      this.kind = 1;
      this.target = renderer;
      this.onClick = onClick;
      this.shape = shape;
      this.enabled = enabled;
      this.border = border;
      this.options = options;
      this.elevation = elevation;
      this.contentPadding = contentPadding;
      this.content = content;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      Composer composer;
      int updatedChanged;
      // Every kind other than 0 takes the default branch, so each field must hold the type that
      // the branch's casts expect.
      switch(this.kind) {
         case 0:
            // The casts throw ClassCastException unless the arguments are a Composer and an
            // Integer. The unboxed value is discarded.
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // The lowest bit of changed is set before updateChangedFlags.
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            Function3 contentFunction = this.content;
            int defaults = this.defaultFlags;
            // Kind 0 passes defaultFlags unchanged, while kind 1 passes them through
            // updateChangedFlags first.
            ActiveCheck.render(this.onClick, (Modifier)this.target, this.enabled, (Shape)this.shape, this.options, this.elevation, (ButtonBorder)this.border, this.contentPadding, contentFunction, composer, updatedChanged, defaults);
            return Unit.INSTANCE;
         default:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // For example, changed 6 is turned into 7 by the OR before it is passed to
            // updateChangedFlags.
            updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
            // The content field is typed as Function3, but for kind 1 the second constructor
            // always stored a ComposableLambda, so this cast holds.
            ComposableLambda lambda = (ComposableLambda)this.content;
            ((TextRenderer)this.target).render(this.onClick, (Modifier)this.shape, this.enabled, (ThreeKey)this.border, this.options, this.elevation, this.contentPadding, lambda, composer, updatedChanged, updatedDefaults);
            return Unit.INSTANCE;
      }
   }
}
