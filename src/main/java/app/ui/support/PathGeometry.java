/*
 * Static geometry helpers for Android paths: point addition, clamping, a floor modulus on
 * truncated floats, interpolation, and tracing a PathShape into a Path. buildPath walks the
 * shape's curves in order and keeps a cursor at the previous end point to choose between straight
 * lines and cubic curves. collectMatchingPaths appends a resolved PathKey to a list when a
 * visitor's name matches.
 */
package app.ui.support;


import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class PathGeometry {
    /**
     * buildPath uses this as its scratch cursor, so after a call it holds the last end point, not
     * zero.
     */
    public static final PointF ZERO_POINT = new PointF();

    public static PointF addPoints(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    public static float clampFloat(float n, float low, float high) {
        return Math.max(low, Math.min(high, n));
    }

    public static int clampColorChannel(int n) {
        return Math.max(0, Math.min(255, n));
    }

    // Floor modulus of the truncated operands.
    public static int floorDivide(float a, float b) {
        int intA = (int) a;
        int intB = (int) b;
        int q = intA / intB;
        // Example: a = -7.5, b = 3 gives q = -2; the signs differ and the remainder is -1, so q
        // becomes -3 and the result is 2. A b between -1 and 1 truncates to 0 and throws
        // ArithmeticException.
        boolean signsDiffer = (intA ^ intB) < 0;
        boolean hasRemainder = (intA % intB != 0);
        if (signsDiffer && hasRemainder) {
            q -= 1;
        }
        return intA - (intB * q);
    }

    public static float lerpFloat(float from, float to, float t) {
        return HashUtils.lerp(to, from, t, from);
    }

    public static void buildPath(PathShape geometry, Path path) {
        path.reset();
        PointF origin = geometry.start;
        path.moveTo(origin.x, origin.y);

        PointF cursor = ZERO_POINT;
        cursor.set(origin.x, origin.y);

        for (int i = 0; i < geometry.curves.size(); i++) {
            CurveSegment curve = (CurveSegment) geometry.curves.get(i);
            PointF ctrlOut = curve.control1;
            // A segment whose first control point equals the current point and whose second equals
            // its end is drawn as a straight line.
            boolean noControlPoints = ctrlOut.equals(cursor) && curve.control2.equals(curve.end);
            if (noControlPoints) {
                PointF end = curve.end;
                path.lineTo(end.x, end.y);
            } else {
                float x1 = ctrlOut.x;
                float y1 = ctrlOut.y;
                PointF ctrlIn = curve.control2;
                float x2 = ctrlIn.x;
                float y2 = ctrlIn.y;
                PointF end = curve.end;
                float x3 = end.x;
                float y3 = end.y;
                path.cubicTo(x1, y1, x2, y2, x3, y3);
            }

            PointF nextCursor = curve.end;
            cursor.set(nextCursor.x, nextCursor.y);
        }

        if (geometry.closed) {
            path.close();
        }
    }

    public static void collectMatchingPaths(PathKey content, int depth, ArrayList paths, PathKey prefix, NamedContent visitor) {
        if (content.matches(depth, visitor.getName())) {
            String name = visitor.getName();
            PathKey newKeyPath = new PathKey(prefix);
            newKeyPath.keys.add(name);
            PathKey newContext = new PathKey(newKeyPath);
            newContext.resolved = visitor;
            paths.add(newContext);
        }
    }
}
