/*
 * Maps a PackedIntOffset to a new one whose upper 32 bits are the result of $targetWidth applied
 * to the old upper value; the lower 32 bits stay as they were.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class IntSizeWidthLambda extends Lambda implements Function1 {

   final Function1 $targetWidth;

   public IntSizeWidthLambda() {
      super(1);
      $targetWidth = Dispatchers.IDENTITY;
   }

   // Replaces the width (high 32 bits) and keeps the height (low 32 bits)
   @Override
   public final Object invoke(Object obj) {
      long packed = ((PackedIntOffset) obj).packedValue;
      // The low half is masked after widening so that a negative lower value cannot overwrite the
      // new upper bits.
      return new PackedIntOffset(((long) ((Number) $targetWidth.invoke(Integer.valueOf((int) (packed >> 32)))).intValue() << 32) | (((long) ((int) (packed & 0xFFFFFFFFL))) & 0xFFFFFFFFL));
   }
}
