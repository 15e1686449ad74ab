/*
 * Computes a packed x/y position. Each axis adds the inner bounds' origin to its half of
 * packedOffset, then passes leading, trailing and inner size to
 * TypeCheckerContextFactory.resolveAxis; only the x axis follows the layout direction.
 */
package app.ui.support;

public final class AlignmentOffsetAdder implements LongResolver {

   public final long packedOffset;

   public AlignmentOffsetAdder(long packedOffset) {
      this.packedOffset = packedOffset;
   }

   // Packs the resolved x into the high 32 bits and y into the low 32 bits
   @Override
   public final long resolve(Easing innerBounds, long innerPackedSize,
                                 LayoutDirection layoutDirection, long outerPackedSize) {
      // In every packed long here, the upper 32 bits hold the x part and the lower 32 bits hold
      // the y part.
      int leading = innerBounds.left + (int) (packedOffset >> 32);
      int trailing = (int) (outerPackedSize >> 32);
      int innerWidth = (int) (innerPackedSize >> 32);
      int x = TypeCheckerContextFactory.resolveAxis(leading, trailing, layoutDirection == LayoutDirection.Ltr, innerWidth);
      int leading2 = innerBounds.top + (int) (packedOffset & 0xffffffffL);
      int trailing2 = (int) (outerPackedSize & 0xffffffffL);
      int innerHeight = (int) (innerPackedSize & 0xffffffffL);
      // The vertical axis always passes true, so the layout direction changes only x.
      int y = TypeCheckerContextFactory.resolveAxis(leading2, trailing2, true, innerHeight);
      // y is masked so that a negative y does not sign-extend into the x half. For example, x=15
      // and y=-1 pack to 0x0000000FFFFFFFFF.
      return (((long) y) & 0xffffffffL) | (((long) x) << 32);
   }
}
