/*
 * Builds a matrix mapping a view's local coordinates into an enclosing CoordinatorLayout's
 * coordinates, pre-multiplying each step onto whatever the passed matrix already holds.
 */
package app.ui.support;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantMatrixUtils {
    public static final ThreadLocal threadLocalMatrix = new ThreadLocal();
    public static final ThreadLocal threadLocalPoints = new ThreadLocal();

    public static void getDescendantMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View view2 = (View) parent;
            getDescendantMatrix(coordinatorLayout, view2, matrix);
            // Ancestors are handled first, so the view's own transforms apply before its parent's:
            // a view at left 10, top 20 inside a parent at left 5 that is scrolled down 30 maps
            // point (0,0) to (15,-10).
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
