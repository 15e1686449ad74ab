/*
 * A point keyframe that copies its values and timing from another keyframe and builds a Path from
 * start to end, curved by that source keyframe's control points.
 */
package app.ui.support;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

/*
 * Keyframe that also keeps a path from its start point to its end point.
 */
public final class PathKeyframe extends Keyframe {
  /*
   * Path between the start and end values, built by updatePath().
   */
  public Path path;

  public final Keyframe source;

  public PathKeyframe(
      LottieAnimationState composition,
      Keyframe keyframe) {
    super(composition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.startFrame, keyframe.endFrame, keyframe.interpolator, keyframe.startProgress, keyframe.endProgress);
    this.source = keyframe;
    // The path is built immediately, so it is set as soon as the keyframe exists, except in the
    // cases that updatePath skips.
    updatePath();
  }

  public final void updatePath() {
    Object end = endValue;
    Object start = startValue;
    // When start equals end, or when either is null, no new path is built and path keeps its
    // previous value, which is null on the first call.
    boolean singleton = end != null && start != null && ((PointF) start).equals(((PointF) end).x, ((PointF) end).y);
    if (start != null && end != null && !singleton) {
      PointF startPoint = (PointF) start;
      PointF endPoint = (PointF) end;
      final PointF ctrl1 = source.cp1;
      final PointF ctrl2 = source.cp2;
      Matrix matrix = GraphicsUtils.sharedMatrix;
      Path newPath = new Path();
      newPath.moveTo(startPoint.x, startPoint.y);
      // The control points are offsets: cp1 is relative to the start and cp2 to the end. With
      // start (0,0), end (10,0), cp1 (2,5) and cp2 (-2,5), the curve's controls are (2,5) and
      // (8,5). If both control points have zero length or either is missing, a straight line is
      // drawn instead.
      if (ctrl1 != null && ctrl2 != null && (ctrl1.length() != 0.0F || ctrl2.length() != 0.0F)) {
        newPath.cubicTo(startPoint.x + ctrl1.x, startPoint.y + ctrl1.y, endPoint.x + ctrl2.x, endPoint.y + ctrl2.y, endPoint.x, endPoint.y);
      } else {
        newPath.lineTo(endPoint.x, endPoint.y);
      }
      path = newPath;
    }
  }
}
