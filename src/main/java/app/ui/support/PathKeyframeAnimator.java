/*
 * Keyframe interpolator that turns progress into a point along a keyframe's Path using
 * PathMeasure, reusing one PointF and two float arrays across calls. If there is a value callback
 * and the keyframe has an interpolator, the callback may supply the point first. A keyframe
 * without a path yields its start value.
 */
package app.ui.support;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeAnimator extends BaseKeyframeInterpolator {
    /**
     * getValue returns this same object and overwrites it on the next call, so a caller that keeps
     * a result across calls must copy it.
     */
    public final PointF pointBuffer;
    public final float[] positionBuffer;
    public final float[] tangentBuffer;
    public final PathMeasure pathMeasure;
    public PathKeyframe lastKeyframe;

    public PathKeyframeAnimator(ArrayList arrayList) {
        super(arrayList);
        this.pointBuffer = new PointF();
        this.positionBuffer = new float[2];
        this.tangentBuffer = new float[2];
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        ValueCallback callback = this.valueCallback;
        // The callback is tried only when the keyframe has an interpolator; a null result falls
        // through to the path calculation.
        if (callback != null && keyframe.interpolator != null) {
            float f = pathKeyframe.startProgress;
            PointF pointF = (PointF) pathKeyframe.startValue;
            PointF pointF2 = (PointF) pathKeyframe.endValue;
            float startProgress = getStartProgress();
            float f2 = this.endProgress;
            PointF pointF3 = (PointF) callback.getValue(pathKeyframe.tangentInterpolator, f, pointF, pointF2, startProgress, progress, f2);
            if (pointF3 != null) {
                return pointF3;
            }
        }
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        // lastKeyframe records which path pathMeasure holds, so setPath runs only when the
        // keyframe changes, not on every call.
        if (this.lastKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        float length = pathMeasure.getLength();
        float f3 = progress * length;
        pathMeasure.getPosTan(f3, this.positionBuffer, this.tangentBuffer);
        PointF pointF4 = this.pointBuffer;
        float[] fArr = this.positionBuffer;
        float f4 = fArr[0];
        float f5 = fArr[1];
        pointF4.set(f4, f5);
        // Distances outside the path are extrapolated along the tangent. With length 100 and
        // progress 1.2, getPosTan clamps distance 120 to the end and the point is then moved 20
        // times the tangent. A negative distance moves backward from the start point.
        if (f3 < 0.0f) {
            float[] fArr2 = this.tangentBuffer;
            float f6 = fArr2[0];
            float f7 = fArr2[1];
            pointF4.offset(f6 * f3, f7 * f3);
        } else if (f3 > length) {
            float[] fArr3 = this.tangentBuffer;
            float f8 = fArr3[0];
            float f9 = fArr3[1];
            float f10 = f3 - length;
            pointF4.offset(f8 * f10, f9 * f10);
        }
        return pointF4;
    }
}
