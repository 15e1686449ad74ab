/*
 * Builds once, at class load, a shared table of an easing curve. The curve is the cubic Bezier
 * with x control points 0.175 and 0.35 and y control points 0.5 and 1.0, sampled at x = 0, 0.01,
 * ..., 1. interpolate reads that table, interpolating between neighbouring samples and returning
 * both the value and the local slope.
 */
package app.ui.support;

public abstract class CubicBezierTable {
    /**
     * Index i holds the curve's y at x = i/100, so there are 101 entries.
     */
    public static final float[] bezierTable = new float[101];

    // Fills the table by bisecting the spline parameter for 100 evenly spaced inputs.
    static {
        float[] table = new float[101];
        int i = 0;
        float lower = 0.0f;
        float upper = 0.0f;
        while (i < 100) {
            float x = (float) i / 100;
            // Starting from the previous sample's lower bound is valid because x rises with t, so
            // a larger target x needs a t no smaller than before.
            float minT = lower;
            float maxT = 1.0f;
            float t = x;
            while (true) {
                t = ((maxT - minT) / 2.0f) + minT;
                float conjugate = 1.0f - t;
                float sq = t * t;
                float cu = sq * t;
                float ratioX = (((3.0f * t) * conjugate) * ((0.35000002f * t) + (0.175f * conjugate))) + cu;
                if (Math.abs(ratioX - x) < 1.0E-5d) {
                    break;
                } else if (ratioX > x) {
                    maxT = t;
                } else {
                    minT = t;
                }
            }
            // Evaluates y(t) = 3t(1-t)(0.5(1-t) + t) + t^3 for the t just found; e.g. t = 0.5
            // gives 0.75 * 0.75 + 0.125 = 0.6875.
            float t2 = (((1.0f - t) * 0.5f) + t) * (t * 3.0f * (1.0f - t));
            float cu2 = t * t * t;
            bezierTable[i] = t2 + cu2;
            float minT2 = upper;
            float maxT2 = 1.0f;
            while (true) {
                t = ((maxT2 - minT2) / 2.0f) + minT2;
                float conjugate2 = 1.0f - t;
                float sq2 = t * t;
                float cu3 = sq2 * t;
                float ratioX2 = (((3.0f * t) * conjugate2) * ((0.5f * conjugate2) + t)) + cu3;
                if (Math.abs(ratioX2 - x) < 1.0E-5d) {
                    break;
                } else if (ratioX2 > x) {
                    maxT2 = t;
                } else {
                    minT2 = t;
                }
            }
            table[i] = ((t * 0.35000002f) + ((1.0f - t) * 0.175f)) * (t * 3.0f * (1.0f - t)) + (t * t * t);
            i++;
            lower = minT;
            upper = minT2;
        }
        table[100] = 1.0f;
        // The loop ends at i = 99, so the endpoint x = 1 is set directly to y = 1.
        bezierTable[100] = 1.0f;
    }

    /**
     * Finds the bucket i = floor(100x); e.g. p = 0.253 gives i = 25, slope (table[26] - table[25])
     * / 0.01, and y taken from table[25] at x = 0.25 along that slope.
     */
    public static SplineResult interpolate(float p) {
        float derivativeX = 0.0f;
        float y = 1.0f;
        float x = ScheduleActions.coerceInFloat(p, 0.0f, 1.0f);
        float steps = 100;
        int i = (int) (steps * x);
        // At x = 1, i is 100 and has no right neighbour, so y stays 1 and the slope stays 0.
        if (i < 100) {
            float previousX = i / steps;
            int j = i + 1;
            float previousY = bezierTable[i];
            float nextY = bezierTable[j];
            derivativeX = (nextY - previousY) / (j / steps - previousX);
            y = FloatOps.interpolateLinear(x, previousX, derivativeX, previousY);
        }
        return new SplineResult(y, derivativeX);
    }
}
