/*
 * Draws a layer as one solid-colour rectangle of state.solidWidth by state.solidHeight. The fill
 * colour comes from state.solidColor unless a value callback for key 1 supplies one. Its alpha
 * combines the colour's own alpha, the transform opacity and the parent alpha. getBounds reports
 * the same rectangle mapped through boundsMatrix, and an optional shadow and colour filter are set
 * on the shared paint before drawing.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShadowDrawable extends LayerBase {
    public final LayerSpec state;
    public final LayerPaint fillPaint = new LayerPaint();

    public final RectF bounds = new RectF();
    public final float[] points = new float[8];
    public final Path path = new Path();

    public CallbackAnimation colorFilter;
    public CallbackAnimation fillColor;

    public ShadowDrawable(CompositionDrawable drawable, LayerSpec state) {
        super(drawable, state);
        this.state = state;
        fillPaint.setAlpha(0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(state.solidColor);

    }

    @Override
    public final void getBounds(RectF rect, Matrix matrix, boolean isFirstFrameOfLayer) {
        super.getBounds(rect, matrix, isFirstFrameOfLayer);
        bounds.set(0, 0, state.solidWidth, state.solidHeight);
        boundsMatrix.mapRect(bounds);
        rect.set(bounds);
    }

    @Override
    public final void addValueCallback(Object obj, SizeSpec2 myJVMMetaData) {
        super.addValueCallback(obj, myJVMMetaData);
        // Keys are matched by identity. Integer.valueOf(1) works with == because boxed values from
        // -128 to 127 come from a shared cache.
        if (obj == UiDefaults.DEFAULT_FILTER) {
            colorFilter = new CallbackAnimation(myJVMMetaData, null);
            return;
        }
        if (obj == Integer.valueOf(1)) {
            fillColor = new CallbackAnimation(myJVMMetaData, null);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawContext debugInfo) {
        int shapeFillColor = state.solidColor;
        int shapeFillColorAlpha = Color.alpha(shapeFillColor);
        // A fully transparent solid colour skips drawing even when the colour callback would give
        // an opaque one.
        if (shapeFillColorAlpha == 0) {
            return;
        }
        Integer layerColor = fillColor == null ? null : (Integer) fillColor.getValue();
        if (layerColor != null) {
            fillPaint.setColor(layerColor);
        } else {
            fillPaint.setColor(shapeFillColor);
        }

        // Transform the opacity.
        int opacity = transform.opacity == null ? 100 : (Integer) transform.opacity.getValue(); // 0-100.
        // setColor above also replaced the paint's alpha, so it is recomputed here. For example,
        // colour alpha 255, opacity 50 and parent alpha 128 give 1 × 50 / 100 × 128/255 × 255 =
        // 64.
        float opacityFactor = (float) shapeFillColorAlpha / 255f;
        float finalOpacityFactor = (float) parentAlpha / 255f;
        int computedAlpha = (int) (opacityFactor * opacity / 100f * finalOpacityFactor * 255f);
        fillPaint.setAlpha(computedAlpha);


        if (debugInfo != null) {
            if (Color.alpha(debugInfo.shadowColor) > 0) {
                // A zero radius would remove the shadow layer, so it is raised to the smallest
                // positive float.
                fillPaint.setShadowLayer(Math.max(debugInfo.shadowRadius, Float.MIN_VALUE), debugInfo.shadowDx, debugInfo.shadowDy, debugInfo.shadowColor);
            } else {
                fillPaint.clearShadowLayer();
            }
        } else {
            fillPaint.clearShadowLayer();
        }


        if (colorFilter != null) {
            fillPaint.setColorFilter((ColorFilter) colorFilter.getValue());
        }
        if (computedAlpha <= 0) {
            return;
        }

        // Corners are listed clockwise in layer space and mapped by parentMatrix, so a rotated or
        // skewed layer still draws as the right quadrilateral.
        points[0] = 0;
        points[1] = 0;

        points[2] = state.solidWidth;
        points[3] = 0;

        points[4] = state.solidWidth;
        points[5] = state.solidHeight;

        points[6] = 0;
        points[7] = state.solidHeight;


        parentMatrix.mapPoints(points);

        path.reset();
        path.moveTo(points[0], points[1]);
        path.lineTo(points[2], points[3]);
        path.lineTo(points[4], points[5]);
        path.lineTo(points[6], points[7]);
        path.lineTo(points[0], points[1]);
        path.close();

        canvas.drawPath(path, fillPaint);
    }
}
