/*
 * Creates a source from the factory's spec, registers it with the registry and subscribes to it,
 * so each invalidation of that source calls invalidateSelf on the sink; item changes are ignored.
 */
package app.ui.support;

import java.util.List;

public final class DrawableInvalidator implements SourceListener, Drawable2 {
   public PathData lastValue;
   public final MessageSink drawable;
   public final Source source;

   public DrawableInvalidator(MessageSink drawable, SourceRegistry manager, NavigatorProviderFactory sourceFactory) {
      this.drawable = drawable;
      this.source = sourceFactory.spec.createSource();
      manager.register(this.source);
      this.source.addListener(this);
   }

   // Modulo whose result takes the sign of the divisor
   public static int floorMod(int dividend, int divisor) {
      int quotient = dividend / divisor;
      // Example: -7 and 3 give quotient -2; the signs differ and -2 * 3 is not -7, so -3 is used,
      // returning -7 - (-9) = 2.
      return dividend - ((dividend ^ divisor) < 0 && quotient * divisor != dividend ? quotient - 1 : quotient) * divisor;
   }

   @Override
   public void onInvalidated() {
      this.drawable.invalidateSelf();
   }

   @Override
   public void onItemsChanged(List removed, List added) {
   }
}
