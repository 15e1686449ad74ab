/*
 * Stores the arguments of one LazyLayoutContent call in final fields at construction, then replays
 * that call each time invoke runs. invoke needs a Composer as its first argument and a non-null
 * Integer as its second, whose value is otherwise ignored; it derives two flag words from maxLines
 * and minLines and returns Unit.INSTANCE.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds every argument of one LazyLayoutContent call, so the call can be re-run with the composer
 * passed to invoke.
 */
public final class TextFieldContent2 implements xc3 {
   public final Provider2 onValueChange;
   public final x71 textStyle;
   public final Modifier visualTransformation;
   public final x71 colors;
   public final xc3 decorationBox;
   public final x71 interactionSource;
   public final ContentShape cursorBrush;
   /**
    * The four long values are forwarded unchanged in this order, right after cursorBrush.
    */
   public final long startBits;
   public final long endBits;
   public final long topBits;
   public final long bottomBits;
   public final float minHeight;
   public final c92 shape;
   /**
    * Used only as input to updateChangedFlags in invoke, never as a line count in this code.
    */
   public final int maxLines;
   public final int minLines;
   public final int changedFlags;

   public TextFieldContent2(Provider2 onValueChange, x71 textStyle,
                     Modifier visualTransformation, x71 colors, xc3 decorationBox,
                     x71 interactionSource, ContentShape cursorBrush, long startBits, long endBits,
                     long topBits, long bottomBits, float minHeight, c92 shape, int maxLines, int minLines,
                     int changedFlags) {
      this.onValueChange = onValueChange;
      this.textStyle = textStyle;
      this.visualTransformation = visualTransformation;
      this.colors = colors;
      this.decorationBox = decorationBox;
      this.interactionSource = interactionSource;
      this.cursorBrush = cursorBrush;
      this.startBits = startBits;
      this.endBits = endBits;
      this.topBits = topBits;
      this.bottomBits = bottomBits;
      this.minHeight = minHeight;
      this.shape = shape;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // A first argument that is not a Composer makes this cast throw ClassCastException.
      Composer it = (Composer)composer;
      ((Integer)changed).getClass();
      // The low bit of maxLines is forced on before updateChangedFlags: 4 becomes 5, and 5 stays 5.
      // minLines is passed unchanged.
      int first = RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1);
      int second = RecomposeScopeImplKt.updateChangedFlags(this.minLines);
      // changedFlags is passed exactly as captured, never recomputed.
      int flags = this.changedFlags;
      // maxLines and minLines are not passed themselves; only first and second, derived from them,
      // take their slots after the composer.
      ChoreographerFrame.LazyLayoutContent(this.onValueChange, this.textStyle,
         this.visualTransformation, this.colors, this.decorationBox,
         this.interactionSource, this.cursorBrush, this.startBits,
         this.endBits, this.topBits, this.bottomBits, this.minHeight,
         this.shape, it, first, second, flags);
      return Unit.INSTANCE;
   }
}
