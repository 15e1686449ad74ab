/*
 * Clamps a content transformation matrix to scale and pan limits. applyMatrix runs constrain on a
 * copy against contentRect and writes the result back, and constrain stores the clamped scales and
 * horizontal translation in fields. Set viewWidth and viewHeight before setContentBounds, since
 * contentRect's right and bottom are measured from them.
 */
package app.ui.support;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ImageZoomState {
    public final Matrix savedMatrix = new Matrix();
    public final Matrix tempMatrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float viewWidth = 0.0f;
    public float viewHeight = 0.0f;
    public float minScaleX = 1.0f;
    public float maxScaleX = Float.MAX_VALUE;
    public float minScaleY = 1.0f;
    public float maxScaleY = Float.MAX_VALUE;
    public float translateX = 0.0f;
    public final float[] matrixValues = new float[9];
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float slackX = 0.0f;
    public float slackY = 0.0f;

    public final void applyMatrix(Matrix m, View view, boolean invalidate) {
        this.tempMatrix.set(m);
        constrain(this.tempMatrix, this.contentRect);
        if (invalidate) {
            view.invalidate();
        }
        m.set(this.tempMatrix);
    }

    public final void constrain(Matrix m, RectF bounds) {
        float height;
        float[] values = this.matrixValues;
        m.getValues(values);
        float transX = values[2];
        float scaleX = values[0];
        float transY = values[5];
        float scaleY = values[4];
        // Each scale is clamped to its min and max; with min 1 and max 4, a raw 5 becomes 4 and
        // 0.5 becomes 1.
        this.scaleX = Math.min(Math.max(this.minScaleX, scaleX), this.maxScaleX);
        float min = Math.min(Math.max(this.minScaleY, scaleY), this.maxScaleY);
        this.scaleY = min;
        float width = 0.0f;
        // A null rect counts as zero width and height, so translation is then limited by slack
        // alone.
        if (bounds != null) {
            width = bounds.width();
            height = bounds.height();
        } else {
            height = 0.0f;
        }
        float f = (-width) * (this.scaleX - 1.0f);
        float f2 = this.slackX;
        // Horizontal translation stays within [-width*(scaleX-1) - slackX, slackX]; width 100,
        // scale 2, slack 0 gives [-100, 0], so a raw -150 becomes -100.
        float min2 = Math.min(Math.max(transX, f - f2), f2);
        this.translateX = min2;
        // Vertical translation uses the opposite sign, bounded to [-slackY, height*(scaleY-1) +
        // slackY]; height 100, scale 2, slack 0 gives [0, 100].
        float max = Math.max(Math.min(transY, (height * (min - 1.0f)) + this.slackY), -this.slackY);
        values[2] = min2;
        values[0] = this.scaleX;
        values[5] = max;
        values[4] = this.scaleY;
        m.setValues(values);
    }

    public final float getBottomGap() {
        return this.viewHeight - this.contentRect.bottom;
    }

    public final void setContentBounds(float left, float top, float right, float bottom) {
        this.contentRect.set(left, top, this.viewWidth - right, this.viewHeight - bottom);
    }
}
