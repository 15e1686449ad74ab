/*
 * Callback that takes a measured width, height and placement block. It adds the total padding to
 * each side, clamps the sums to containerConstraints, and lays out with the result. For example,
 * width 100 with horizontal padding 16 becomes 116 before clamping.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
public final class PaddedMeasureLambda extends LambdaBase implements Function3 {
   final MeasureScope scope;
   final long containerConstraints;
   final int totalHorizontalPadding;
   final int totalVerticalPadding;

   public PaddedMeasureLambda(MeasureScope scope, long containerConstraints, int totalHorizontalPadding, int totalVerticalPadding) {
      super(3);
      this.scope = scope;
      this.containerConstraints = containerConstraints;
      this.totalHorizontalPadding = totalHorizontalPadding;
      this.totalVerticalPadding = totalVerticalPadding;
   }

   @Override
   public Object invoke(Object width, Object height, Object placementBlock) {
      int widthValue = ((Number)width).intValue();
      int heightValue = ((Number)height).intValue();
      Function1 block = (Function1)placementBlock;
      // scope must be a MeasureScopeImpl, or this cast throws ClassCastException.
      return ((MeasureScopeImpl) scope).layoutNode.layout(
              ConstraintsUtils.constrainWidth(widthValue + totalHorizontalPadding, containerConstraints),
              ConstraintsUtils.constrainHeight(heightValue + totalVerticalPadding, containerConstraints),
              Alignment2.EMPTY,
              block);
   }
}
