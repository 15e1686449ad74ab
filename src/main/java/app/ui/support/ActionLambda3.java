/*
 * A two-argument callback whose kind picks what happens to the stored name. Kind 1 adds the name
 * to the set given as the second argument and returns the result. Every other kind draws the name
 * with one of the ComposeUtils3 or Collections2 text helpers, using the first argument as the
 * Composer, and returns Unit.
 */
package app.ui.support;


import kotlin.collections.EmptySet;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.Set;

public final class ActionLambda3 implements Function2 {
   /**
    * Fixed at construction; each value from 0 to 6 has its own branch, and anything else uses
    * TitleText.
    */
   public final int kind;
   public final String name;

   /**
    * Defaults to kind 1, the set-building action.
    */
   public ActionLambda3(String name) {
      this.kind = 1;
      this.name = name;
   }

   /**
    * The middle argument is ignored.
    */
   public ActionLambda3(String name, int ignored, int kind) {
      this.kind = kind;
      this.name = name;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      String text = this.name;
      switch (this.kind) {
         // Rendering branches cast the first argument to Composer and ignore the second, so a
         // non-Composer first argument throws ClassCastException.
         case 0:
            Collections2.NameText(text, (Composer)first, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         case 1: {
            // A null set is treated as empty before the name is added, so the second argument may
            // be absent.
            Set old = (Set)second;
            return ComposeUtils3.plusElement(old == null ? EmptySet.INSTANCE : old, text);
         }
         case 2:
            ComposeUtils3.BodyText(text, (Composer)first, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         case 3:
            ComposeUtils3.SectionText(text, (Composer)first, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         case 4:
            ComposeUtils3.LabelText(text, (Composer)first, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         case 5:
            ComposeUtils3.HintText(text, (Composer)first, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         case 6:
            ComposeUtils3.CaptionText(text, (Composer)first, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         // Reached by negative kinds and by any kind above 6.
         default:
            ComposeUtils3.TitleText(text, (Composer)first, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
