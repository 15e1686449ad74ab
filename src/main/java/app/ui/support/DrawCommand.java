/*
 * Base for chart drawing steps; each instance owns a working matrix, and IDENTITY_MATRIX is one
 * static matrix shared by all instances.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class DrawCommand {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix parentMatrix, ChartModel chart, int chartWidth, Canvas canvas);
}
