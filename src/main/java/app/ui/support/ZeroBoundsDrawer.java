/*
 * A layer that draws nothing and reports empty bounds to its base class's callers.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroBoundsDrawer extends LayerBase {
    public ZeroBoundsDrawer(MessageSink drawable, LayerSpec layerSpec) {
        super(drawable, layerSpec);
    }

    @Override
    public final void drawNothing(Canvas canvas, Matrix matrix, int data, DrawContext bufferId) {
    }

    @Override
    public final void clearBounds(RectF rectF, Matrix matrix, boolean data) {
        super.clearBounds(rectF, matrix, data);
        // Runs after the base call, so any bounds it computed are overwritten with an empty
        // rectangle at the origin.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
