/*
 * Three-argument layout lambda that measures the measurable using the constraints' value, then
 * builds a layout sized to that measurement whose placement goes through an ItemLayoutLambda
 * holding the size and specOnEnter.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;

public final class OnEnterSpecFunction extends LambdaBase implements Function3 {
   final ItemUpdate specOnEnter;

   public OnEnterSpecFunction(ItemUpdate specOnEnter) {
      super(3);
      this.specOnEnter = specOnEnter;
   }

   @Override
   public final Object invoke(Object scope, Object measurable, Object constraints) {
      LayoutScope layoutScope = (LayoutScope)scope;
      IntSize size = ((Measurable)measurable).findViewHolder(((UnitConverter)constraints).value);
      int width = size.width;
      int height = size.height;
      // The layout takes exactly the measured width and height.
      return layoutScope.createLayoutDefault(width, height, EmptyMap.EMPTY, new ItemLayoutLambda(size, specOnEnter));
   }
}
