/*
 * A color held as XYZ values plus alpha in an XyzColorSpace. convertTo first adapts the values to
 * the target's white point when the two white points differ. It then maps them through the
 * target's row-major matrix and transfer function to build a color in that space. getSecondSource
 * applies this conversion for sRGB, while getFirstSource returns the color itself.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class XyzColor implements ResourceProvider {

   public final float alpha;

   public final float x;

   public final float y;

   public final float z;

   public final XyzColorSpace space;

   public XyzColor(float x, float y, float z, float alpha, XyzColorSpace space) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.alpha = alpha;
      this.space = space;
   }

   @Override
   public final XyzColor getFirstSource() {
      return this;
   }

   @Override
   public final ColorValue getSecondSource() {
      return convertTo(ColorSpaces.SRGB);
   }

   public final ColorValue convertTo(ColorSpace2 target) {
      Intrinsics.checkNotNullParameter(target, "space");
      // Only the target's white point is used to choose the intermediate XYZ space.
      XyzColorSpace destSpace = ComposeBox.toWhitePointConverter(target.getWhitePoint());
      Intrinsics.checkNotNullParameter(destSpace, "space");
      float[] bradfordMatrix = ChromaticAdaptation.bradfordMatrix;
      float[] bradfordInverse = ChromaticAdaptation.bradfordInverse;
      XyzColorSpace sourceSpace = this.space;
      NamedValue destWhitePoint = destSpace.whitePoint;
      NamedValue sourceWhitePoint = sourceSpace.whitePoint;
      XyzColor adapted;
      // When the white points are equal, no adaptation is done and the original values go straight
      // to the target matrix.
      if (Intrinsics.areEqual(destWhitePoint, sourceWhitePoint)) {
         adapted = this;
      } else {
         // Adapt to the destination white point in LMS space
         ChromaticityXyY source = sourceWhitePoint.value;
         Intrinsics.checkNotNullParameter(bradfordInverse, "lmsToXyz");
         ChromaticityXyY dest = destWhitePoint.value;
         // Each white point is converted from xyY to XYZ (X = x·Y/y), then to LMS with the
         // Bradford matrix; for example, xyY (0.3, 0.3, 1) gives X = 1. This requires the white
         // point's y to be nonzero.
         float[] sourceLms = FloatFormatter.xyzToLms((source.x * source.luminance) / source.y, source.luminance, source.getZ(), bradfordMatrix);
         float[] destLms = FloatFormatter.xyzToLms((dest.x * dest.luminance) / dest.y, dest.luminance, dest.getZ(), bradfordMatrix);
         // The ratios of destination LMS to source LMS form the diagonal scaling, which is
         // combined here with the inverse matrix.
         float[] bgHat = FloatFormatter.diagonal(destLms[0] / sourceLms[0], destLms[1] / sourceLms[1], destLms[2] / sourceLms[2], bradfordInverse);
         // The entries are ordered so that each run of three forms one output row: mat[0..2]
         // produce X, mat[3..5] produce Y and mat[6..8] produce Z.
         float[] mat = {
                 FloatFormatter.matrixEntry(0, 0, bgHat, bradfordMatrix),
                 FloatFormatter.matrixEntry(1, 0, bgHat, bradfordMatrix),
                 FloatFormatter.matrixEntry(2, 0, bgHat, bradfordMatrix),
                 FloatFormatter.matrixEntry(0, 1, bgHat, bradfordMatrix),
                 FloatFormatter.matrixEntry(1, 1, bgHat, bradfordMatrix),
                 FloatFormatter.matrixEntry(2, 1, bgHat, bradfordMatrix),
                 FloatFormatter.matrixEntry(0, 2, bgHat, bradfordMatrix),
                 FloatFormatter.matrixEntry(1, 2, bgHat, bradfordMatrix),
                 FloatFormatter.matrixEntry(2, 2, bgHat, bradfordMatrix)
         };
         adapted = new XyzColor((mat[0] * this.x)
                 + (mat[1] * this.y)
                 + (mat[2] * this.z),

                 (mat[3] * this.x)
                         + (mat[4] * this.y)
                         + (mat[5] * this.z),

                 (mat[6] * this.x)
                         + (mat[7] * this.y)
                         + (mat[8] * this.z),
                 this.alpha,
                 destSpace);
      }
      Function transferParameters = target.getTransferFunction();
      float[] matrix = target.getRowMajorMatrix();
      Intrinsics.checkNotNullParameter(matrix, "rowMajor");
      // Each output channel is one row of the target matrix multiplied by the adapted XYZ, then
      // passed through the transfer function. Alpha is carried over unchanged.
      return target.createColor(transferParameters.transform((matrix[0] * adapted.x) + (matrix[1] * adapted.y) + (matrix[2] * adapted.z)),
              transferParameters.transform((matrix[3] * adapted.x) + (matrix[4] * adapted.y) + (matrix[5] * adapted.z)),
              transferParameters.transform((matrix[6] * adapted.x) + (matrix[7] * adapted.y) + (matrix[8] * adapted.z)),
              this.alpha);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof XyzColor)) return false;

      XyzColor other = (XyzColor) o;

      // Float.compare treats NaN as equal to NaN and treats 0.0 as different from -0.0, unlike ==.
      return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0
              && Float.compare(this.z, other.z) == 0 && Float.compare(this.alpha, other.alpha) == 0
              && this.space.equals(other.space);
   }

   @Override
   public final int hashCode() {
      int i = HashCodes.addFloat(HashCodes.addFloat(HashCodes.addFloat(java.lang.Float.hashCode(this.x) * 31, this.y, 31), this.z, 31), this.alpha, 31);
      // The hash adds the hash of the space's white point rather than the hash of the whole space.
      return this.space.whitePoint.hashCode() + i;
   }

   @Override
   public final String toString() {
      return "XYZ(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", alpha=" + this.alpha + ", space=" + this.space + ')';
   }

   static {
      XyzColorSpace intrinsic = XyzSpaces.DEFAULT;
   }
}
