/*
 * A composite animation layer that builds its child layers from layer models and then drives them.
 * The constructor creates the children, pairs each matted layer with the layer that follows it in
 * the loop, links children to their parents by id, and optionally sets up time remapping and a
 * MatteLayer. computeBounds, drawLayer, setProgress, setVisible and resolveKeyPath all forward to
 * the children in the layers list. drawLayer works out clip bounds, may draw into an offscreen
 * layer, and draws the children from the last one to the first.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositionLayer extends LayerBase {
    /**
     * Holds the last progress passed to setProgress, before any time remapping or stretch is
     * applied.
     */
    public float progress;
    /**
     * Child layers in model order. Drawing walks the list from the end, so the first model is
     * drawn last, on top.
     */
    public final ArrayList layers = new ArrayList();
    /**
     * Scratch rectangle that computeBounds reuses for each child instead of allocating a new one.
     */
    public final RectF childBounds = new RectF();
    public final RectF clipBounds = new RectF();

    /**
     * The time-remapping animation. It comes from the model's provider, or applyColorFilter
     * replaces it with a callback-backed one.
     */
    public ProgressAnimation progressAnimation;
    public final RectF childRect = new RectF();
    public final LayerSaver layerSaver = new LayerSaver();
    public final LayerPaint layerPaint = new LayerPaint(7, false);

    public final MatteLayer matteLayer;

    /**
     * When this is false and the layer is named "__container", the clip is the union of the
     * children's bounds instead of the model's width and height.
     */
    public boolean useChildBounds = true;

    public CompositionLayer(MessageSink drawable, LayerModel layerModel, List layerModels, LottieAnimationState composition) {
        super(drawable, layerModel);
        // A model with a provider gets a remapping animation that is registered with the layer and
        // reports changes back to it.
        UserListProvider timeRemapping = layerModel.userListProvider;
        if (timeRemapping != null) {
            ProgressAnimation animation = timeRemapping.createUserList();
            this.progressAnimation = animation;
            addAnimation(animation);
            this.progressAnimation.addListener(this);
        } else {
            this.progressAnimation = null;
        }
        // Maps layer id to built layer, so the second pass can resolve parents.
        LayerMap layerMap = new LayerMap(composition.layers.size());
        LayerBase mattedLayer = null;
        // Models are visited from last to first, and each kept layer is inserted at index 0, so
        // the list keeps model order.
        int i = layerModels.size() - 1;
        while (true) {
            LayerBase layer = null;
            if (i < 0) {
                break;
            }
            LayerModel model = (LayerModel) layerModels.get(i);
            int layerType = model.layerType;
            // A typeIndex of 0 builds a nested composite from the precomp list found under the
            // model's refId, recursing through this constructor.
            int typeIndex = ExceptionFactory.typeIndex(layerType);
            if (typeIndex == 0) {
                layer = new CompositionLayer(drawable, model, (List) composition.precomps.get(model.refId), composition);
            } else if (typeIndex == 1) {
                layer = new ShadowDrawable(drawable, model);
            } else if (typeIndex == 2) {
                layer = new LottieImageLayer(drawable, model);
            } else if (typeIndex == 3) {
                layer = new ZeroBoundsDrawer(drawable, model);
            } else if (typeIndex == 4) {
                layer = new ContainerLayer(drawable, model, this, composition);
            } else if (typeIndex == 5) {
                layer = new ShapeLayer(drawable, model);
            } else {
                // For any other type index, no layer is built; the raw type is named only for the
                // warning, and the null layer is skipped below.
                String name = "null";
                switch (layerType) {
                    case 1:
                        name = "PRE_COMP";
                        break;
                    case 2:
                        name = "SOLID";
                        break;
                    case 3:
                        name = "IMAGE";
                        break;
                    case 4:
                        name = "NULL";
                        break;
                    case 5:
                        name = "SHAPE";
                        break;
                    case 6:
                        name = "TEXT";
                        break;
                    case 7:
                        name = "UNKNOWN";
                        break;
                }
                LottieLog.warn("Unknown layer type ".concat(name));
            }
            if (layer != null) {
                layerMap.put(layer.layerModel.id, layer);
                // A layer whose matte type index is 1 or 2 claims the next layer built (the model
                // just before it in the list) as its nextLayer; that layer is not added to layers,
                // and its own matte type is not checked.
                if (mattedLayer != null) {
                    mattedLayer.nextLayer = layer;
                    mattedLayer = null;
                } else {
                    this.layers.add(0, layer);
                    int matteIndex = ExceptionFactory.typeIndex(model.matteType);
                    if (matteIndex == 1 || matteIndex == 2) {
                        mattedLayer = layer;
                    }
                }
            }
            i--;
        }
        // Parents are linked in a second pass so that a parent can come anywhere in the model
        // list; an id with no match leaves parentLayer as it was.
        for (int i3 = 0; i3 < layerMap.size(); i3++) {
            LayerBase child = (LayerBase) layerMap.get(layerMap.keyAt(i3));
            if (child != null) {
                LayerBase parent = (LayerBase) layerMap.get(child.layerModel.parentId);
                if (parent != null) {
                    child.parentLayer = parent;
                }
            }
        }
        // A MatteLayer exists only when the model has a lineCache; many branches below check it
        // for null.
        LineCache lineCache = this.layerModel.lineCache;
        if (lineCache != null) {
            this.matteLayer = new MatteLayer(this, this, lineCache);
        } else {
            this.matteLayer = null;
        }
    }

    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        // Starts from this layer's own bounds, then unions each child's bounds mapped through this
        // layer's transform; the scratch rectangle is zeroed before each child writes into it.
        super.computeBounds(rectF, matrix, z);
        ArrayList arrayList = this.layers;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            RectF rectF2 = this.childBounds;
            rectF2.set(0.0f, 0.0f, 0.0f, 0.0f);
            ((LayerBase) arrayList.get(size)).computeBounds(rectF2, this.transform, true);
            rectF.union(rectF2);
        }
    }

    @Override
    public final void applyColorFilter(ColorFilter colorFilter, SizeSpec2 callback) {
        super.applyColorFilter(colorFilter, callback);
        // This key replaces any existing time remapping with an animation backed by the callback;
        // the other keys route the callback to one part of the matte, and are ignored when there
        // is no matte.
        if (colorFilter == UiDefaults.THIRTEEN) {
            ProgressAnimation callbackHolder = new CallbackHolder(callback, null);
            this.progressAnimation = callbackHolder;
            callbackHolder.addListener(this);
            addAnimation(this.progressAnimation);
            return;
        }
        Integer propertyKey = 5;
        MatteLayer matteLayer = this.matteLayer;
        // Keys are compared by identity, and each branch returns after the first match.
        if ((Object) colorFilter == propertyKey && matteLayer != null) {
            matteLayer.opacityAnimation.setOpacity(callback);
            return;
        }
        if (colorFilter == UiDefaults.TWELVE_POINT_ONE && matteLayer != null) {
            matteLayer.setOpacity(callback);
            return;
        }
        if (colorFilter == UiDefaults.SIZE_16_ALIAS && matteLayer != null) {
            matteLayer.rotationAnimation.setOpacity(callback);
            return;
        }
        if (colorFilter == UiDefaults.SIZE_17_ALIAS && matteLayer != null) {
            matteLayer.positionAnimation.setOpacity(callback);
            return;
        }
        if (colorFilter == UiDefaults.SIZE_18 && matteLayer != null) {
            matteLayer.scaleAnimation.setOpacity(callback);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int alpha, DrawContext drawContext) {
        MatteLayer matteLayer = this.matteLayer;
        // z is true when the caller passed a draw context or this layer has a matte.
        boolean z = drawContext != null || matteLayer != null;
        MessageSink messageSink = this.messageSink;
        ArrayList arrayList = this.layers;
        // An offscreen layer is used when masks are enabled with more than one child at partial
        // alpha, or when forced with a context or matte. Children then draw at 255 and the alpha
        // is applied once to the layer, e.g. alpha 128 gives children 255 and layer paint 128.
        boolean z2 = (messageSink.masksEnabled && arrayList.size() > 1 && alpha != 255) || (z && messageSink.forceLayer);
        int i = z2 ? 255 : alpha;
        if (matteLayer != null) {
            // A matte replaces whatever draw context the caller passed, and is computed at the
            // child alpha.
            drawContext = matteLayer.applyMatte(i, matrix);
        }
        // In the usual case the clip is the model's width by height, mapped through the matrix
        // into canvas space.
        if (this.useChildBounds || !"__container".equals(this.layerModel.name)) {
            RectF rectF = this.clipBounds;
            LayerModel layerModel = this.layerModel;
            rectF.set(0.0f, 0.0f, layerModel.width, layerModel.height);
            matrix.mapRect(rectF);
        } else {
            this.clipBounds.setEmpty();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                LayerBase layer = (LayerBase) it.next();
                RectF rectF2 = this.childRect;
                layer.computeBounds(rectF2, matrix, true);
                this.clipBounds.union(rectF2);
            }
        }
        LayerSaver layerSaver = this.layerSaver;
        Canvas canvasSaveLayer = canvas;
        if (z2) {
            LayerPaint layerPaint = this.layerPaint;
            layerPaint.colorFilter = null;
            layerPaint.alpha = alpha;
            // A visible tint moves from the context onto the layer paint; the context is then
            // cleared so the children don't apply it a second time.
            if (drawContext != null) {
                if (Color.alpha(drawContext.tint) > 0) {
                    layerPaint.colorFilter = drawContext;
                } else {
                    layerPaint.colorFilter = null;
                }
                drawContext = null;
            }
            // Children draw onto the canvas returned by the saver, while the clip is set on the
            // original canvas.
            canvasSaveLayer = layerSaver.saveLayer(canvas, this.clipBounds, layerPaint);
        }
        canvas.save();
        // If the clip is empty no child is drawn, but the restores below still run, so save and
        // restore stay balanced.
        if (canvas.clipRect(this.clipBounds)) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ((LayerBase) arrayList.get(size)).draw(canvasSaveLayer, matrix, i, drawContext);
            }
        }
        // The saver is restored before canvas.restore, in reverse order of setup.
        if (z2) {
            layerSaver.restore();
        }
        canvas.restore();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList keyPaths, KeyPath parentKeyPath) {
        // Key path resolution goes to each child in list order, with the same depth and result
        // list.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.layers;
            if (i >= arrayList.size()) {
                return;
            }
            ((LayerBase) arrayList.get(i)).resolveKeyPathElement(keyPath, depth, keyPaths, parentKeyPath);
            i++;
        }
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
        super.setProgress(f);
        float localProgress = f;
        ProgressAnimation timeRemapping = this.progressAnimation;
        LayerModel layerModel = this.layerModel;
        if (timeRemapping != null) {
            LottieAnimationState drawableComposition = this.messageSink.composition;
            // With remapping, the remapped value times the frame rate gives a frame, which is
            // offset by the start frame and divided by the span. E.g. value 1, 30 fps, start 0,
            // span 60 gives 30/60.01 ≈ 0.4999.
            float duration = drawableComposition.endFrame - drawableComposition.startFrame + 0.01f;
            float startFrame = layerModel.composition.startFrame;
            localProgress = ((Float) timeRemapping.getValue() * layerModel.composition.frameRate - startFrame) / duration;
        }
        // Without remapping, the start time is subtracted as a fraction of the span, e.g. 0.5 -
        // 15/60 = 0.25.
        if (this.progressAnimation == null) {
            LottieAnimationState layerComposition = layerModel.composition;
            float duration = layerComposition.endFrame - layerComposition.startFrame;
            localProgress -= layerModel.startTime / duration;
        }
        // A non-zero stretch divides the progress, e.g. 0.25 / 2 = 0.125; a zero stretch and the
        // "__container" layer skip this step.
        if (layerModel.timeStretch != 0.0f && !"__container".equals(layerModel.name)) {
            localProgress /= layerModel.timeStretch;
        }
        ArrayList arrayList = this.layers;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((LayerBase) arrayList.get(size)).setProgress(localProgress);
        }
    }

    @Override
    public final void setVisible(boolean z) {
        // Visibility is set on this layer and then on every child in the list.
        super.setVisible(z);
        for (LayerBase layer : (ArrayList<LayerBase>) this.layers) {
            layer.setVisible(z);
        }
    }
}
