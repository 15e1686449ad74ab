/*
 * Abstracts a drawable render layer: bounds, offsets and size getters, transform properties
 * (translation, scale, rotation, pivot), alpha, elevation and shadow color, outline and clipping,
 * layer type, and drawing into a Canvas. bind supplies a Renderer, Path2 and BindingConfig, while
 * invalidate, discardContent, reset and release manage its content and lifetime.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface ShapeDrawer {
    void discardContent();

    float getElevation();

    void setElevation(float f);

    void setAlpha(float f);

    void reset();

    boolean hasShadow();

    void setTranslationX(float f);

    void onAttach();

    void setTranslationY(float f);

    void setScaleX(float f);

    void setScaleY(float f);

    void setRotationX(float f);

    int getLayerType();

    void setLayerType(int i);

    void release();

    void drawInto(Canvas canvas);

    void setRotationY(float f);

    int getLeft();

    void setUseCompositingLayer(boolean z);

    void getOutline(Outline outline);

    void setRotationZ(float f);

    boolean setBounds(int left, int top, int right, int bottom);

    void setPivotX(float f);

    void offsetHorizontally(int i);

    boolean isClipping();

    boolean hasContent();

    int getTop();

    void bind(Renderer renderer, Path2 path, BindingConfig bindingConfig);

    void invalidate();

    void offsetVertically(int i);

    int getRight();

    void getMatrix(Matrix matrix);

    boolean clipsToOutline();

    void setClipToOutline(boolean z);

    void setShadowColor(int i);

    float getAlpha();

    int getHeight();

    int getWidth();
}
