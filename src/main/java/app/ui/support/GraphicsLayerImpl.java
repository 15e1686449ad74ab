/*
 * Contract for a drawable graphics layer. Its transform, opacity, clipping and outline are set and
 * read through paired accessors, it is drawn with a density, a layout direction and a draw block,
 * and invalidate, reset and release manage its lifecycle.
 */
package app.ui.support;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayerImpl {
    LayerDefaults DEFAULT_LAYER = LayerDefaults.DEFAULT;

    void draw(Density density, LayoutDirection layoutDirection, SwipeTarget target, DrawBlock block);

    float getAlpha();

    float getCameraDistance();

    int getCompositingStrategy();

    float getElevation();

    int getLayerId();

    Matrix getMatrix();

    float getPivotX();

    float getPivotY();

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    long getSize();

    long getTransformOrigin();

    float getTranslationX();

    float getTranslationY();

    void invalidate();

    void release();

    void reset();

    /**
     * An implementation that does not override this reports its layer as valid.
     */
    default boolean isValid() {
        return true;
    }

    void setAlpha(float value);

    void setAmbientShadowColor(long value);

    void setCameraDistance(float value);

    void setClip(boolean value);

    void setCompositingStrategy(int value);

    void setPivotX(float value);

    void setPivotY(float value);

    /**
     * The top-left corner arrives as one packed long, the same form that getSize and
     * getTransformOrigin return.
     */
    void setPosition(long topLeft);

    void setRotationX(float value);

    void setRotationY(float value);

    void setRotationZ(float value);

    void setScaleX(float value);

    void setShape(DrawScope2 value);

    void setSize(int width, int height, long size);

    void setTransformOrigin(long value);

    void setOutline(Outline outline, long size);
}
