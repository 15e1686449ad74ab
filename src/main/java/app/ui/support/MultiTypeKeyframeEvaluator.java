/*
 * Keyframe interpolator whose value kind is chosen by id: 0 for gradient color-stop lists, 1 for
 * PointF and 2 for PointFValue. The constructor allocates one reusable result object for its mode,
 * and every interpolate call writes into that same object and returns it. A returned value is
 * therefore overwritten by the next call and must be copied if it is kept. In the two point modes,
 * the base class's valueSerializer gets the first chance to produce a value, and linear blending
 * is used only when it is absent or returns null.
 */
package app.ui.support;

import android.graphics.PointF;

import java.util.List;

public final class MultiTypeKeyframeEvaluator extends BaseKeyframeInterpolator {

    /**
     * A single output object shared by all calls; its runtime type depends on id.
     */
    public final Object reusable;
    public final int id;

    public MultiTypeKeyframeEvaluator(int i, List list) {
        super(list);
        this.id = i;
        switch (this.id) {
            default:
                // For gradients the reusable list is sized to the longest start stop list across
                // all keyframes, so any keyframe fits. Null start values are skipped, and an empty
                // keyframe list gives size 0.
                int i2 = 0;
                for (int i3 = 0; i3 < list.size(); i3++) {
                    ColorStopList colorStopList = (ColorStopList) ((Keyframe) list.get(i3)).startValue;
                    if (colorStopList != null) {
                        i2 = Math.max(i2, colorStopList.colors.length);
                    }
                }
                this.reusable = new ColorStopList(new float[i2], new int[i2]);
                return;

            case 1:
                this.reusable = new PointF();
                return;

            case 2:
                this.reusable = new PointFValue();
                return;
        }
    }

    @Override
    public final Object interpolate(Keyframe keyframe, float interpolatedFraction) {
        switch (this.id) {
            case 0:
                ColorStopList colorStopList1 = (ColorStopList) keyframe.startValue;
                ColorStopList colorStopList2 = (ColorStopList) keyframe.endValue;
                ColorStopList colorStopList3 = (ColorStopList) this.reusable;
                // Equal lists, a fraction at or below 0, or a fraction at or above 1 copy an
                // endpoint without blending; only fractions strictly between 0 and 1 require both
                // lists to have the same length.
                if (colorStopList1.equals(colorStopList2)) {
                    colorStopList3.copyFrom(colorStopList1);
                } else if (interpolatedFraction <= 0.0f) {
                    colorStopList3.copyFrom(colorStopList1);
                } else if (interpolatedFraction >= 1.0f) {
                    colorStopList3.copyFrom(colorStopList2);
                } else if (colorStopList1.colors.length != colorStopList2.colors.length) {
                    throw new IllegalArgumentException(FloatMath.buildMessage(new StringBuilder("Cannot interpolate between gradients. Lengths vary (").append(colorStopList1.colors.length).append(" vs "), colorStopList2.colors.length, ")"));
                } else {
                    int i2 = 0;
                    while (true) {
                        int[] iArr = colorStopList1.colors;
                        if (i2 >= iArr.length) {
                            break;
                        }
                        // For each stop index, the offset is lerped and the color is blended
                        // through evaluateColor, both with the same fraction.
                        colorStopList3.offsets[i2] = PathGeometry.lerpFloat(colorStopList1.offsets[i2], colorStopList2.offsets[i2], interpolatedFraction);
                        colorStopList3.colors[i2] = MathUtils.evaluateColor(iArr[i2], interpolatedFraction, colorStopList2.colors[i2]);
                        i2++;
                    }
                    // pad the remaining stops with the last interpolated one
                    for (int length = colorStopList1.colors.length; length < colorStopList3.offsets.length; length++) {
                        // Example: with a 5-slot reusable list and 3 stops, slots 3 and 4 repeat
                        // stop 2, so trailing slots never keep values left over from a longer
                        // earlier keyframe.
                        colorStopList3.offsets[length] = colorStopList3.offsets[colorStopList1.colors.length - 1];
                        colorStopList3.colors[length] = colorStopList3.colors[colorStopList1.colors.length - 1];
                    }
                }
                return colorStopList3;

            case 1:
                // All three fractions are the same here, so x and y advance together.
                return interpolatePoint(keyframe, interpolatedFraction, interpolatedFraction, interpolatedFraction);

            default:
                PointFValue result;
                Object obj = keyframe.startValue;
                if (obj != null) {
                    Object obj2 = keyframe.endValue;
                    if (obj2 != null) {
                        PointFValue pointFValue = (PointFValue) obj;
                        PointFValue pointFValue2 = (PointFValue) obj2;
                        // The serializer receives the frame range, both endpoints, the fraction,
                        // the linear progress and the progress; a null answer falls through to
                        // lerping x and y separately into the reusable PointFValue.
                        if (valueSerializer == null || (result = (PointFValue) valueSerializer.getValueInternal(keyframe.startFrame, keyframe.endFrame, pointFValue, pointFValue2, interpolatedFraction, getLinearProgress(), progress)) == null) {
                            float lerpFloat = PathGeometry.lerpFloat(pointFValue.x, pointFValue2.x, interpolatedFraction);
                            float lerpFloat2 = PathGeometry.lerpFloat(pointFValue.y, pointFValue2.y, interpolatedFraction);
                            PointFValue pointFValue3 = (PointFValue) this.reusable;
                            pointFValue3.x = lerpFloat;
                            pointFValue3.y = lerpFloat2;
                            result = pointFValue3;
                        }
                        return result;
                    }
                }
                // Reached when either endpoint is null, so every keyframe in this mode needs both
                // a start value and an end value.
                throw new IllegalStateException("Missing values for keyframe.");
        }
    }


    @Override
    public Object interpolateWithRange(Keyframe keyframe, float f, float f2, float f3) {
        switch (this.id) {
            case 1:
                return interpolatePoint(keyframe, f, f2, f3);
            default:
                return super.interpolateWithRange(keyframe, f, f2, f3);
        }
    }


    /**
     * Requires both endpoints to be non-null and throws otherwise. The serializer is consulted
     * with fraction f; the fallback computes x with f2 and y with f3 into the reusable PointF.
     */
    public PointF interpolatePoint(Keyframe keyframe, float f, float f2, float f3) {
        PointF pointF = (PointF) keyframe.startValue;
        if (pointF != null) {
            Object obj = keyframe.endValue;
            if (obj != null) {
                PointF pointF2 = (PointF) obj;
                PointF callbackValue;
                if (valueSerializer == null || (callbackValue = (PointF) valueSerializer.getValueInternal(keyframe.startFrame, keyframe.endFrame, pointF, pointF2, f, getLinearProgress(), progress)) == null) {
                    PointF pointF3 = (PointF) this.reusable;
                    float f4 = pointF.x;
                    float lerp = FloatMath.lerp(pointF2.x, f4, f2, f4);
                    float f5 = pointF.y;
                    pointF3.set(lerp, FloatMath.lerp(pointF2.y, f5, f3, f5));
                    return pointF3;
                }
                return callbackValue;
            }
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
