/*
 * Static helpers that turn a Canvas's depth (Z) handling on or off by passing straight through to
 * Canvas.enableZ and Canvas.disableZ.
 */
package app.ui.support;

import android.graphics.Canvas;

public abstract class CanvasDepthUtils {
   public static final void disableZBuffer(Canvas canvas) {
      canvas.disableZ();
   }

   public static final void enableZBuffer(Canvas canvas) {
      canvas.enableZ();
   }
}
