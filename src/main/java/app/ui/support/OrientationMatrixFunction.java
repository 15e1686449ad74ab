/*
 * One two-argument function class whose kind field picks the behaviour: kind 0, held by
 * ORIENTATION_CHECK, turns an oriented float into a list, while any other kind, as MATRIX_COPY
 * with 1, copies a view's matrix into a given one.
 */
package app.ui.support;


import app.ui.support.Function2;
import kotlin.Unit;
import android.graphics.Matrix;
import android.view.View;

public final class OrientationMatrixFunction extends LambdaBase implements Function2 {
   public static final OrientationMatrixFunction ORIENTATION_CHECK = new OrientationMatrixFunction(2, 0);
   public static final OrientationMatrixFunction MATRIX_COPY = new OrientationMatrixFunction(2, 1);
   public final int kind;

   public OrientationMatrixFunction(int id, int kind) {
      super(id);
      this.kind = kind;
   }

   /**
    * Produces a two-item list: the float value, then true only when the orientation state holds
    * Vertical.
    */
   private final Object invoke(SaverContext scope, OrientedFloat vec) {
      return ListHelpers.listOf(
         vec.getValue(),
         (LayoutOrientation)((StateHolder)vec.orientationState).getValue() == LayoutOrientation.Vertical);
   }

   private final Unit invoke(View view, Matrix matrix) {
      matrix.set(view.getMatrix());
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Arguments are cast without checks, so a mismatched pair throws ClassCastException.
      switch (this.kind) {
         case 0:
            return this.invoke((SaverContext)p1, (OrientedFloat)p2);
         default:
            return this.invoke((View)p1, (Matrix)p2);
      }
   }
}
