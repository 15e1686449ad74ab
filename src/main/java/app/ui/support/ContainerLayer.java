/*
 * Draws a layer's shapes by wrapping model.shapes in a "__container" ShapeGroup and passing
 * bounds, drawing and key-path lookup to the DrawingContentGroup built from it. When the layer
 * model carries a drop shadow, the constructor creates a DropShadowAnimations holder once. Drawing
 * then uses the draw context that holder returns instead of the incoming one, and shadow value
 * callbacks are routed to its animations.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerLayer extends BaseLayer {
    /**
     * Stays null when the model has no drop shadow; every shadow branch below checks for that.
     */
    public DropShadowAnimations effectHolder;
    public final CompositionLayer parentLayer;
    public final DrawingContentGroup compositeLayer;

    public ContainerLayer(MessageSink messageSink, LayerModel model, CompositionLayer compositionLayer, AnimationComposition composition) {
        super(messageSink, model);
        this.parentLayer = compositionLayer;
        ShapeGroup shapeGroup = new ShapeGroup("__container", model.shapes, false);
        this.compositeLayer = new DrawingContentGroup(messageSink, this, shapeGroup, composition);
        List list = Collections.EMPTY_LIST;
        this.compositeLayer.setContents(list, list);
        ComponentState2 componentState2 = this.layerModel.dropShadow;
        if (componentState2 != null) {
            this.effectHolder = new DropShadowAnimations(this, this, componentState2);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // The base layer fills the bounds first, then the group adds its own using boundsMatrix
        // rather than the caller's matrix.
        this.compositeLayer.getBounds(rectF, this.boundsMatrix, z);
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, ValueSerializer valueSerializer) {
        // The base layer handles the key first. Each shadow key is then matched by identity and
        // routed to one animation; with no shadow holder these keys have no further effect.
        super.addValueCallback(colorFilter, valueSerializer);
        PointF pointF = UiDefaults.ORIGIN_POINT;
        Integer shadowColorKey = 5;
        DropShadowAnimations shadow = this.effectHolder;
        if ((Object) colorFilter == shadowColorKey && shadow != null) {
            shadow.colorAnimation.setValueCallback(valueSerializer);
            return;
        }
        if (colorFilter == UiDefaults.SHADOW_OPACITY && shadow != null) {
            shadow.setOpacityCallback(valueSerializer);
            return;
        }
        if (colorFilter == UiDefaults.SHADOW_DIRECTION && shadow != null) {
            shadow.directionAnimation.setValueCallback(valueSerializer);
            return;
        }
        if (colorFilter == UiDefaults.SHADOW_DISTANCE && shadow != null) {
            shadow.distanceAnimation.setValueCallback(valueSerializer);
        } else {
            if (colorFilter != UiDefaults.SHADOW_RADIUS || shadow == null) {
                return;
            }
            shadow.radiusAnimation.setValueCallback(valueSerializer);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, DrawContext mergeContext) {
        DrawContext mergeContext2;
        DropShadowAnimations shadow = this.effectHolder;
        // With a shadow, the context from shadow.evaluate(i, matrix) replaces mergeContext, so the
        // incoming context is not passed on.
        if (shadow != null) {
            mergeContext2 = shadow.evaluate(i, matrix);
        } else {
            mergeContext2 = mergeContext;
        }
        this.compositeLayer.draw(canvas, matrix, i, mergeContext2);
    }

    @Override
    public final DispatchHolder getBlurEffect() {
        // The layer's own blur effect takes precedence. Only when it is null does the parent
        // composition layer's model supply one, which may also be null.
        DispatchHolder blurEffect = this.layerModel.blurEffect;
        if (blurEffect != null) {
            return blurEffect;
        }
        return this.parentLayer.layerModel.blurEffect;
    }

    @Override
    public final void resolveChildKeyPath(PathKey pathKey, int i, ArrayList arrayList, PathKey currentPathKey) {
        this.compositeLayer.resolveKeyPath(pathKey, i, arrayList, currentPathKey);
    }
}
