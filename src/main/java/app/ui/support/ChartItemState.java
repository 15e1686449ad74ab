/*
 * Holds one chart item with its percent share and the angle span it occupies, and gives it value
 * equality over all four fields. chartItem and percent are fixed at construction, while the angles
 * are written later through the public fields.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
/**
 * fromAngle and toAngle are mutable yet part of equals and hashCode; changing them while the
 * object sits in a hash-based collection breaks lookups.
 */
public final class ChartItemState {
   public final ChartItem chartItem;
   public final float percent;
   public float fromAngle;
   public float toAngle;

   public ChartItemState(ChartItem chartItem, float percent) {
      this.chartItem = chartItem;
      this.percent = percent;
      // Angles start at zero and are set later; only chartItem and percent are fixed at
      // construction.
      this.fromAngle = 0.0F;
      this.toAngle = 0.0F;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChartItemState)) {
         return false;
      } else {
         ChartItemState state = (ChartItemState)other;
         if (!Intrinsics.areEqual(this.chartItem, state.chartItem)) {
            return false;
         } else if (Float.compare(this.percent, state.percent) != 0) {
            return false;
         } else if (Float.compare(this.fromAngle, state.fromAngle) != 0) {
            return false;
         } else {
            return Float.compare(this.toAngle, state.toAngle) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built from the same four fields that equals compares, so equal states produce
      // equal hashes.
      int result = this.chartItem.hashCode();
      int combined = HashUtils.combineFloat(result * 31, this.percent, 31);
      result = HashUtils.combineFloat(combined, this.fromAngle, 31);
      return Float.hashCode(this.toAngle) + result;
   }

   @Override
   public final String toString() {
      ChartItem item = this.chartItem;
      float percent = this.percent;
      float from = this.fromAngle;
      float to = this.toAngle;
      // For example, this yields ChartItemState(chartItem=..., percent=0.25, fromAngle=0.0,
      // toAngle=90.0), with the item rendered by its own toString.
      StringBuilder builder = new StringBuilder("ChartItemState(chartItem=");
      builder.append(item);
      builder.append(", percent=");
      builder.append(percent);
      builder.append(", fromAngle=");
      builder.append(from);
      builder.append(", toAngle=");
      builder.append(to);
      builder.append(")");
      return builder.toString();
   }
}
