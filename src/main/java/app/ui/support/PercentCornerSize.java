/*
 * Gives a Material corner size as a fixed fraction of the shorter side of the bounds, so the
 * corner scales with the shape. Equality and hashing depend only on the ratio, and toString shows
 * it as a whole percentage.
 */
package app.ui.support;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {
   /**
    * Fraction of the shorter side. On a 100×100 rect, 0.5 gives a radius of 50.
    */
   public final float ratio;

   public PercentCornerSize(float ratio) {
      this.ratio = ratio;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PercentCornerSize)) {
         return false;
      } else {
         PercentCornerSize size = (PercentCornerSize)other;
         return this.ratio == size.ratio;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.ratio});
   }

   @Override
   public final float getCornerSize(RectF bounds) {
      // The ratio applies to the shorter side. A 200×100 rect with ratio 0.5 gives 50.
      return Math.min(bounds.width(), bounds.height()) * this.ratio;
   }

   @Override
   public final String toString() {
      // The percentage is truncated, not rounded. Ratio 0.125 prints as "12%".
      return HashUtils.appendAndToString(new StringBuilder(), (int)(this.ratio * 100.0F), "%");
   }
}
