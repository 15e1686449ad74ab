/*
 * Strokes a path with a linear or radial gradient whose colors, start point and end point are
 * keyframe animations taken from the ShapeLayer and registered on the owning layer, with this
 * object as update listener. On each draw, gradientHash turns the current progress values into a
 * key. draw looks a shader up by that key in the cache for the gradient type, or builds one from
 * the current values and stores it. A GRADIENT_COLOR value callback, once set, replaces the
 * animated colors whenever a shader is built.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeContent extends BaseStrokeContent {
    /**
     * Keyed by gradientHash. draw casts the entries of each cache to that cache's own shader type,
     * so the two caches must not share entries.
     */
    public final LongKeyCache linearCache = new LongKeyCache(null);
    public final LongKeyCache radialCache = new LongKeyCache(null);
    public final RectF bounds = new RectF();
    public final String name;
    public final int gradientType;
    public final MultiTypeKeyframeEvaluator colors;
    public final MultiTypeKeyframeEvaluator startPoint;
    public final MultiTypeKeyframeEvaluator endPoint;
    public final boolean hidden;
    public final int cacheSteps;
    public ValueCallbackAnimation colorCallback;

    public GradientStrokeContent(MessageSink messageSink, BaseLayer layer, ShapeLayer shapeLayer) {
        // The cap comes from the ordinal of strokeWidth: 0 gives BUTT, 1 ROUND, and anything else
        // SQUARE. The join comes from the ordinal of cornerRadius: 0 gives MITER, 1 ROUND, 2
        // BEVEL, and any other ordinal null.
        super(messageSink, layer, StringBuilderUtils.ordinalOf(shapeLayer.strokeWidth) != 0 ? StringBuilderUtils.ordinalOf(shapeLayer.strokeWidth) != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT, StringBuilderUtils.ordinalOf(shapeLayer.cornerRadius) != 0 ? StringBuilderUtils.ordinalOf(shapeLayer.cornerRadius) != 1 ? StringBuilderUtils.ordinalOf(shapeLayer.cornerRadius) != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER, shapeLayer.ratio, shapeLayer.stroke, shapeLayer.gradient, shapeLayer.items, shapeLayer.extra);
        this.name = shapeLayer.label;
        this.gradientType = shapeLayer.layerId;
        // Example: a duration of 1000 gives 31.25, truncated to 31. Any duration below 32 gives 0,
        // so every key equals 17 and a single shader is reused.
        this.cacheSteps = (int) (messageSink.composition.getDuration() / 32.0f);
        this.hidden = shapeLayer.visible;
        KeyframeAnimation colorsAnimation = shapeLayer.fill.createAnimation();
        this.colors = (MultiTypeKeyframeEvaluator) colorsAnimation;
        colorsAnimation.addUpdateListener(this);
        layer.addAnimation(colorsAnimation);
        KeyframeAnimation startAnimation = shapeLayer.border.createAnimation();
        this.startPoint = (MultiTypeKeyframeEvaluator) startAnimation;
        startAnimation.addUpdateListener(this);
        layer.addAnimation(startAnimation);
        KeyframeAnimation endAnimation = shapeLayer.shadow.createAnimation();
        this.endPoint = (MultiTypeKeyframeEvaluator) endAnimation;
        endAnimation.addUpdateListener(this);
        layer.addAnimation(endAnimation);
    }

    // Cache key for the current gradient, built from the animation progress values
    public final int gradientHash() {
        // Example with cacheSteps 31: start progress 0.5 rounds to 16, end 1.0 to 31, and colors
        // 0.0 to 0. The key is 527 × 16 = 8432, then 8432 × 31 × 31 = 8103152, and the zero colors
        // factor is skipped.
        int round = Math.round(this.startPoint.progress * this.cacheSteps);
        int round2 = Math.round(this.endPoint.progress * this.cacheSteps);
        int round3 = Math.round(this.colors.progress * this.cacheSteps);
        int i = 17;
        // Zero factors are skipped, so a single zero progress does not turn the whole product into
        // 0.
        if (round != 0) {
            i = 527 * round;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, DrawContext mergeContext) {
        Shader shader;
        if (!this.hidden) {
            getBounds(this.bounds, matrix, false);
            if (this.gradientType == 1) {
                long gradientHash = gradientHash();
                shader = (LinearGradient) this.linearCache.get(gradientHash);
                if (shader == null) {
                    PointF pointF = (PointF) this.startPoint.getValue();
                    PointF pointF2 = (PointF) this.endPoint.getValue();
                    ColorStopList colorStopList = (ColorStopList) this.colors.getValue();
                    int[] resolveColors = resolveColors(colorStopList.colors);
                    float f = pointF.x;
                    float f2 = pointF.y;
                    LinearGradient linearGradient = new LinearGradient(f, f2, pointF2.x, pointF2.y, resolveColors, colorStopList.offsets, Shader.TileMode.CLAMP);
                    this.linearCache.put(gradientHash, linearGradient);
                    shader = linearGradient;
                }
            } else {
                long gradientHash2 = gradientHash();
                shader = (RadialGradient) this.radialCache.get(gradientHash2);
                if (shader == null) {
                    PointF pointF3 = (PointF) this.startPoint.getValue();
                    PointF pointF4 = (PointF) this.endPoint.getValue();
                    ColorStopList colorStopList2 = (ColorStopList) this.colors.getValue();
                    int[] resolveColors2 = resolveColors(colorStopList2.colors);
                    float f3 = pointF3.x;
                    float f4 = pointF3.y;
                    // The radius is the distance from start to end; start (0, 0) and end (3, 4)
                    // give 5. Both gradient types clamp outside their color stops.
                    RadialGradient radialGradient = new RadialGradient(f3, f4, (float) Math.hypot(pointF4.x - f3, pointF4.y - f4), resolveColors2, colorStopList2.offsets, Shader.TileMode.CLAMP);
                    this.radialCache.put(gradientHash2, radialGradient);
                    shader = radialGradient;
                }
            }
            // Cached shaders are reused across draws, so the current matrix is set on the shader
            // each time before it goes to the paint and the base class draws.
            shader.setLocalMatrix(matrix);
            this.paint.setShader(shader);
            super.draw(canvas, matrix, i, mergeContext);
        }
    }

    /**
     * With no callback, the input array is returned unchanged. If the callback's array has the
     * same length, its values overwrite the given array in place, which here is the colors array
     * of the animation's ColorStopList. Any other length gets a new array.
     */
    public final int[] resolveColors(int[] iArr) {
        ValueCallbackAnimation callback = this.colorCallback;
        if (callback != null) {
            Integer[] numArr = (Integer[]) callback.getValue();
            if (iArr.length == numArr.length) {
                for (int i = 0; i < iArr.length; i++) {
                    iArr[i] = numArr[i].intValue();
                }
            } else {
                iArr = new int[numArr.length];
                for (int i2 = 0; i2 < numArr.length; i2++) {
                    iArr[i2] = numArr[i2].intValue();
                }
            }
        }
        return iArr;
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, ValueSerializer valueSerializer) {
        super.addValueCallback(colorFilter, valueSerializer);
        // Other keys reach only the base class. For this key, the previous callback animation is
        // first removed from the layer, so at most one is active. A null argument then clears the
        // override; any other value is wrapped in a new ValueCallbackAnimation that this object
        // listens to and that is added to the layer.
        if (colorFilter == UiDefaults.GRADIENT_COLOR) {
            ValueCallbackAnimation previous = this.colorCallback;
            BaseLayer owner = this.layer;
            if (previous != null) {
                owner.removeAnimation(previous);
            }
            if (valueSerializer == null) {
                this.colorCallback = null;
                return;
            }
            ValueCallbackAnimation callbackAnimation = new ValueCallbackAnimation(valueSerializer, null);
            this.colorCallback = callbackAnimation;
            callbackAnimation.addUpdateListener(this);
            owner.addAnimation(this.colorCallback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
