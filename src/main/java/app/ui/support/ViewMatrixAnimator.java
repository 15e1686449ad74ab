/*
 * Keeps a private copy of a 3x3 matrix and applies it to a view, letting callers change only the
 * translation fields and then call applyMatrix again.
 */
package app.ui.support;

import android.graphics.Matrix;
import android.view.View;

public final class ViewMatrixAnimator {

    public final View target;
    public final Matrix matrix = new Matrix();

    public final float[] values;
    public float translateX;
    public float translateY;

    public ViewMatrixAnimator(View target, float[] matrixValues) {
        this.target = target;
        // Cloned so later changes to the caller's array do not alter this matrix.
        this.values = matrixValues.clone();
        this.translateX = this.values[2];
        this.translateY = this.values[5];
        applyMatrix();
    }

    public final void applyMatrix() {
        // Indices 2 and 5 are the x and y translation of the row-major 3x3 values, so the current
        // fields override the stored copy each time.
        this.values[2] = this.translateX;
        this.values[5] = this.translateY;
        this.matrix.setValues(this.values);
        ViewTransformHelper.INSTANCE.applyMatrixTo(this.target, this.matrix);
    }
}
