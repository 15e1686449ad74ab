/*
 * Stores four edge distances as floats and turns each into whole pixels through the density
 * converter passed to it, one reader method per edge. equals compares each edge with
 * DpMath.isEqual, and hashCode and toString follow the same left, top, right, bottom order.
 */
package app.ui.support;

public final class FloatInsets implements StreamReader {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public FloatInsets(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final int readFirst(MeasureContext measureScope) {
      return measureScope.roundToPx(this.top);
   }

   /**
    * The layout direction is ignored, so this always yields the right edge, even for right-to-left
    * layouts; readAll likewise always yields left.
    */
   @Override
   public final int readWithContext(DensityConverter density, LayoutDirection layoutDirection) {
      return density.roundToPx(this.right);
   }

   @Override
   public final int readSize(DensityConverter density) {
      return density.roundToPx(this.bottom);
   }

   @Override
   public final int readAll(DensityConverter density, LayoutDirection layoutDirection) {
      return density.roundToPx(this.left);
   }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatInsets)) {
            return false;
        }

        return DpMath.isEqual(this.left, ((FloatInsets) obj).left) && DpMath.isEqual(this.top, ((FloatInsets) obj).top) && DpMath.isEqual(this.right, ((FloatInsets) obj).right) && DpMath.isEqual(this.bottom, ((FloatInsets) obj).bottom);
    }

    @Override
    public final int hashCode() {
        // Chains the left, top and right hashes with factor 31 through HashUtils.hashFloat, then
        // adds the bottom hash last.
        return Float.hashCode(this.bottom) + ((HashUtils.hashFloat(HashUtils.hashFloat(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31)));
    }

    @Override
    public final String toString() {
        StringBuilder x = new StringBuilder("Insets(left=");
        StringBuilderUtils.appendFloat(this.left, x, ", top=");
        StringBuilderUtils.appendFloat(this.top, x, ", right=");
        StringBuilderUtils.appendFloat(this.right, x, ", bottom=");
        x.append((Object) DpMath.toDpString(this.bottom));
        x.append(')');
        return x.toString();
    }
}
