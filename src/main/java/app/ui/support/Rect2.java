/*
 * Immutable float rectangle given by its four edges, with helpers that read or return points and
 * sizes packed in a long: the first float's raw bits sit in the high 32 bits and the second's in
 * the low 32. Every transforming method returns a new instance.
 */
package app.ui.support;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class Rect2 {
   public static final Rect2 ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public Rect2(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /**
    * Adds the x from the high half to left and right and the y from the low half to top and
    * bottom; an offset packing (10, 5) moves (0,0,4,4) to (10,5,14,9).
    */
   public Rect2 translate(long offset) {
      return new Rect2(this.left + Float.intBitsToFloat((int)(offset >> 32)),
              this.top + Float.intBitsToFloat((int)(offset & 4294967295L)),
              this.right + Float.intBitsToFloat((int)(offset >> 32)),
              this.bottom + Float.intBitsToFloat((int)(offset & 4294967295L)));
   }

   /**
    * Left and top edges are inclusive, right and bottom exclusive, so a point exactly on the right
    * or bottom edge is outside.
    */
   public boolean containsPacked(long point) {
      float x = Float.intBitsToFloat((int)(point >> 32));
      float y = Float.intBitsToFloat((int)(point & 4294967295L));
      return x >= this.left & x < this.right & y >= this.top & y < this.bottom;
   }

   /**
    * For (0, 0, 4, 2) the packed center is (2, 1).
    */
   public long center() {
      float cx = (this.right - this.left) / 2.0F + this.left;
      float cy = (this.bottom - this.top) / 2.0F + this.top;
      return (long) Float.floatToRawIntBits(cx) << 32 | (long) Float.floatToRawIntBits(cy) & 4294967295L;
   }

   public long size() {
      float w = this.right - this.left;
      float h = this.bottom - this.top;
      return (long) Float.floatToRawIntBits(w) << 32 | (long) Float.floatToRawIntBits(h) & 4294967295L;
   }

   public long topLeftPacked() {
      return (long) Float.floatToRawIntBits(this.left) << 32 | (long) Float.floatToRawIntBits(this.top) & 4294967295L;
   }

   public String toString() {
      return "Rect.fromLTRB(" +
              GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " +
              GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " +
              GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " +
              GeometryUtilsKt.toStringAsFixed(this.bottom, 1) + ")";
   }

   public boolean isEmpty() {
      return this.left >= this.right | this.top >= this.bottom;
   }

   /**
    * Edges are not clamped: disjoint rectangles such as (0,0,2,2) and (3,3,5,5) yield (3,3,2,2),
    * which isEmpty reports as empty.
    */
   public Rect2 intersect(Rect2 other) {
      return new Rect2(Math.max(this.left, other.left),
              Math.max(this.top, other.top),
              Math.min(this.right, other.right),
              Math.min(this.bottom, other.bottom));
   }

   /**
    * Uses strict comparisons, so rectangles that only share an edge do not overlap.
    */
   public boolean overlaps(Rect2 other) {
      boolean xOverlap = this.left < other.right & other.left < this.right;
      boolean yOverlap = this.top < other.bottom & other.top < this.bottom;
      return xOverlap & yOverlap;
   }

   public Rect2 shift(float dx, float dy) {
      return new Rect2(dx + this.left, dy + this.top, dx + this.right, dy + this.bottom);
   }

   /**
    * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    * Float.hashCode values combined in hashCode.
    */
   public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Rect2)) return false;
      Rect2 other = (Rect2) obj;
      return Float.compare(this.left, other.left) == 0 &&
              Float.compare(this.top, other.top) == 0 &&
              Float.compare(this.right, other.right) == 0 &&
              Float.compare(this.bottom, other.bottom) == 0;
   }

   public int hashCode() {
      int result = ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31;
      return Float.hashCode(this.bottom) + result;
   }
}
