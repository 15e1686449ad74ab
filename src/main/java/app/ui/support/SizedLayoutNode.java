/*
 * Layout modifier that measures its child at the given constraints and lays out at the child's
 * size. It feeds that size to measureBlock to refresh the anchors of sizeAnimator.
 */
package app.ui.support;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class SizedLayoutNode extends LeaseBase implements LayoutModifier {
   public AnchoredDragState sizeAnimator;
   public Orientation sizeSpec;
   public Function2 measureBlock;
   public boolean isMeasured;

   @Override
   public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
      Placeable placeable = measurable.measure(constraints);
      // Anchors are recomputed on every regular pass, but on a lookahead pass only until one
      // lookahead has run; reset clears that flag so the next lookahead recomputes.
      if (!measureScope.isLookingAhead() || !this.isMeasured) {
         int measuredWidth = placeable.getWidth();
         // width in the high 32 bits, height in the low 32 bits
         long size = placeable.getHeight() & 0xffffffffL | (long)measuredWidth << 32;
         // measureBlock returns a pair whose first part is the new AnchorSet and whose second part
         // becomes the second argument of updateAnchors.
         Pair2 anchors = (Pair2)this.measureBlock.invoke(new MeasuredSize(size), new MeasureConstraints(constraints));
         this.sizeAnimator.updateAnchors((AnchorSet)anchors.getFirst(), anchors.getSecond());
      }

      this.isMeasured = measureScope.isLookingAhead() || this.isMeasured;
      int width = placeable.getWidth();
      int height = placeable.getHeight();
      PlacementBlock placement = new PlacementBlock(measureScope, this, 9, placeable);
      return measureScope.layout(width, height, EmptyEntries.INSTANCE, placement);
   }

   @Override
   public final void reset() {
      this.isMeasured = false;
   }
}
