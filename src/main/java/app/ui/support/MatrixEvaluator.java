/*
 * Animates between two matrices by combining each of their nine values through HashUtils.lerp with
 * the animation fraction, then writes the values into one shared Matrix.
 */
package app.ui.support;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
   public final Matrix result;
   public final float[] startValues = new float[9];
   public final float[] endValues = new float[9];

   public MatrixEvaluator() {
      this.result = new Matrix();
   }

   @Override
   public final Object evaluate(float fraction, Object startObject, Object endObject) {
      Matrix startMatrix = (Matrix)startObject;
      Matrix endMatrix = (Matrix)endObject;
      startMatrix.getValues(this.startValues);
      endMatrix.getValues(this.endValues);

      for(int i = 0; i < 9; ++i) {
         float[] end = this.endValues;
         float to = end[i];
         float[] start = this.startValues;
         // The combined value overwrites endValues in place; both arrays are refilled from the
         // matrices on every call, so nothing carries over between frames.
         end[i] = HashUtils.lerp(to, start[i], fraction, start[i]);
      }

      // the same matrix instance is reused for every result
      this.result.setValues(this.endValues);
      return this.result;
   }
}
