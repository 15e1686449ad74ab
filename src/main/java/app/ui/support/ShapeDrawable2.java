/*
 * Describes a Drawable2 that draws onto an Android Canvas under a transform matrix and an alpha,
 * and maps view bounds through a matrix.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A simple drawable interface.
 */
public interface ShapeDrawable2 extends Drawable2 {
  void draw(Canvas canvas, Matrix transform, int alpha, DrawContext drawContext);

  void mapBounds(RectF viewBounds, Matrix boundsMatrix, boolean applyTransformation);

}
