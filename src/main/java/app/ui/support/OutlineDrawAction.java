/*
 * Draw step for a content draw scope that paints the node's own content, then draws the outline's
 * source image with the brush.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class OutlineDrawAction extends LambdaBase implements Function1 {
   final ScopeDelegate outline;
   final Brush brush;

   public OutlineDrawAction(ScopeDelegate outline, SolidColorBrush brush) {
      super(1);
      this.outline = outline;
      this.brush = brush;
   }

   @Override
   public final Object invoke(Object receiver) {
      return draw(receiver);
   }

   public final Object draw(Object receiver) {
      ContentDrawScope scope = (ContentDrawScope)receiver;
      // Content is drawn first so the outline image lands on top of it.
      scope.drawContent();
      DrawScope.drawImageOptions$default(scope, this.outline.source, this.brush, 0.0F, null, 60);
      return Unit.INSTANCE;
   }
}
