/*
 * DrawScope2 implementation in which every method throws UnsupportedOperationException, whether it
 * draws, builds a path, clips, transforms, or saves and restores state. Code holding this object
 * has a non-null DrawScope2, but any call through it fails at once instead of drawing, so no
 * operation may be issued on it.
 */
package app.ui.support;

public final class StubCanvas implements DrawScope2 {
   /**
    * Single shared instance; the class has no state, so one object serves every caller.
    */
   public static final StubCanvas instance = new StubCanvas();

   /**
    * Clip and transform calls throw just like the drawing calls, so no canvas state can be set up
    * through this object either.
    */
   @Override
   public void clipPath(Path2 path) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void concat(float[] matrix) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintState paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawCircle(float radius, long center, PaintState paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawImage(Tagged5 image, long srcOffset, long srcSize, long dstOffset, PaintState paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawLine(long start, long end, PaintState paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawOval(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintState paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawPath(Tagged5 path, PaintState paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawPathInRegion(Path2 path, PaintState paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawRect(Rect2 rect, PaintState paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawRoundRect(float left, float top, float right, float bottom, PaintState paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void lineTo(float x, float y) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void moveTo(float x, float y) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void clipRect(float left, float top, float right, float bottom, int clipOp) {
      throw new UnsupportedOperationException();
   }

   /**
    * close and reset also throw rather than doing nothing, even though they are path-style calls.
    */
   @Override
   public void close() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void reset() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void restore() {
      throw new UnsupportedOperationException();
   }

   /**
    * save and restore throw as well, so even a balanced save/restore pair fails on its first call.
    */
   @Override
   public void save() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setStrokeWidth(float width) {
      throw new UnsupportedOperationException();
   }
}
