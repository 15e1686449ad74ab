/*
 * Interpolates one or more value columns over a sorted list of knots with cubic Hermite segments
 * whose tangents are limited so each segment stays monotone. The constructor computes per-interval
 * secant slopes, seeds knot tangents from them, then limits each tangent pair in knot order.
 * Lookups find the enclosing interval, map the input to a local fraction and evaluate the Hermite
 * basis, while inputs outside the knot range are extended linearly with the end slope.
 */
package app.ui.support;


/**
 * Row i of values and tangents belongs to knot i; each row has one entry per column, all as long
 * as row 0.
 */
public final class MonotoneCubicSpline {
    public final double[] knots;
    public final double[] scratch;
    public final double[][] tangents;
    public final double[][] values;

    /**
     * Needs at least two strictly increasing knots: one knot fails on the last-tangent step, and
     * equal knots divide by zero.
     */
    public MonotoneCubicSpline(double[] dArr, double[][] dArr2) {
        int length = dArr.length;
        int length2 = dArr2[0].length;
        this.scratch = new double[length2];
        int i = length - 1;
        double[][] dArr3 = new double[i][];
        for (int i2 = 0; i2 < i; i2++) {
            dArr3[i2] = new double[length2];
        }
        double[][] dArr4 = new double[length][];
        for (int i3 = 0; i3 < length; i3++) {
            dArr4[i3] = new double[length2];
        }
        // Per column, secants are (y[i+1]-y[i])/(x[i+1]-x[i]); the first tangent copies the first
        // secant, inner tangents average their two neighbouring secants.
        for (int i4 = 0; i4 < length2; i4++) {
            for (int i5 = 0; i5 < i; i5++) {
                double d2 = dArr[i5 + 1] - dArr[i5];
                double[] dArr5 = dArr3[i5];
                double d3 = dArr2[i5 + 1][i4];
                double d4 = dArr2[i5][i4];
                dArr5[i4] = (d3 - d4) / d2;
                if (i5 == 0) {
                    dArr4[i5][i4] = dArr3[i5][i4];
                } else {
                    double[] dArr6 = dArr4[i5];
                    double[] dArr7 = dArr3[i5 - 1];
                    dArr6[i4] = (dArr7[i4] + dArr3[i5][i4]) * 0.5d;
                }
            }
            dArr4[i][i4] = dArr3[i - 1][i4];
        }
        // Runs interval by interval, so a tangent shared by two intervals can be cut by the left
        // one before the right one reads it. Example: knots 0,1,2 with values 0,1,1 give secants
        // 1,0 and tangents 1,0.5,0; the flat second interval then zeroes both of its ends, leaving
        // 1,0,0.
        for (int i6 = 0; i6 < i; i6++) {
            for (int i7 = 0; i7 < length2; i7++) {
                double d5 = dArr3[i6][i7];
                // A flat interval gets zero tangents at both ends, so the curve cannot rise or
                // fall between two equal values.
                if (d5 == 0.0d) {
                    dArr4[i6][i7] = 0.0d;
                    dArr4[i6 + 1][i7] = 0.0d;
                } else {
                    double d6 = dArr4[i6][i7] / d5;
                    double d7 = dArr4[i6 + 1][i7] / d5;
                    double d8 = Math.hypot(d6, d7);
                    // Scales the tangent pair back when it grows too large.
                    if (d8 > 9.0d) {
                        // Scaling by 3/hypot puts the (alpha, beta) pair on the radius-3 circle,
                        // and multiplying by the secant turns it back into a tangent.
                        double scale = 3.0d / d8;
                        dArr4[i6][i7] = scale * d6 * dArr3[i6][i7];
                        dArr4[i6 + 1][i7] = scale * d7 * dArr3[i6][i7];
                    }
                }
            }
        }
        // The caller's arrays are stored as given, so later changes to them show up in lookups.
        this.knots = dArr;
        this.values = dArr2;
        this.tangents = dArr4;
    }

    /**
     * Cubic Hermite value for interval width d, local fraction d2 in [0,1], end values d3 and d4
     * and end tangents d5 and d6; tangents are multiplied by d. At d2 = 0 it returns d3, at d2 = 1
     * it returns d4.
     */
    public static double hermite(double d, double d2, double d3, double d4, double d5, double d6) {
        double d7 = d2 * d2;
        double d8 = d7 * d2;
        double d9 = 3.0d * d7;
        double d10 = d * d6;
        double d11 = d * d5;
        return d11 * d2 + (d8 * d11 + (d10 * d8 + (d8 * 2.0d * d3 + (d9 * d4 + -2.0d * d8 * d4) - d9 * d3 + d3)) - d10 * d7
                - d * 2.0d * d5 * d7);
    }

    /**
     * Derivative of hermite with respect to the local fraction; callers divide by the interval
     * width to get slope per knot unit. At d2 = 0 it gives d * d5.
     */
    public static double hermiteDerivative(double d, double d2, double d3, double d4, double d5, double d6) {
        double d7 = d2 * d2;
        double d8 = d2 * 6.0d;
        double d9 = 3.0d * d;
        return d * d5 + (d9 * d5 * d7 + (d9 * d6 * d7 + (6.0d * d7 * d3 + (d8 * d4 + -6.0d * d7 * d4) - d8 * d3))
                - 2.0d * d * d6 * d2 - 4.0d * d * d5 * d2);
    }

    /**
     * Returns the internal array itself, so writing into it changes the spline.
     */
    public final double[] getKnots() {
        return this.knots;
    }

    /**
     * Evaluates column 0 only; an exact knot match returns that knot's stored value directly.
     */
    public final double getValue(double d) {
        double[] dArr = this.knots;
        int length = dArr.length;
        // Linear extension from the first knot. With knots 0,1,2, values 0,1,1 and tangents 1,0,0,
        // the slope at 0 is 1, so getValue(-5) is 0 + (-5)(1) = -5.
        if (d <= dArr[0]) {
            return this.values[0][0] + ((d - dArr[0]) * getSlope(dArr[0]));
        }
        if (d >= dArr[length - 1]) {
            double[][] dArr2 = this.values;
            return dArr2[length - 1][0] + ((d - dArr[length - 1]) * getSlope(dArr[length - 1]));
        }
        for (int i = 0; i < length - 1; i++) {
            double d2 = dArr[i];
            if (d == d2) {
                return this.values[i][0];
            }
            int i2 = i + 1;
            double d3 = dArr[i2];
            if (d < d3) {
                double d4 = d3 - d2;
                return hermite(d4, (d - d2) / d4, this.values[i][0], this.values[i2][0], this.tangents[i][0], this.tangents[i2][0]);
            }
        }
        // Reached only when no comparison succeeds, which happens for a NaN input.
        return 0.0d;
    }

    /**
     * Same lookup as getValues for every column, narrowed to float; fArr must hold at least one
     * entry per column.
     */
    public final void getValuesAsFloats(double d, float[] fArr) {
        double[] dArr = this.knots;
        int length = dArr.length;
        int length2 = this.values[0].length;
        // The scratch buffer belongs to the instance, so overlapping calls on one spline overwrite
        // each other's end slopes.
        double[] dArr2 = this.scratch;
        if (d <= dArr[0]) {
            getSlopes(dArr[0], dArr2);
            for (int i = 0; i < length2; i++) {
                fArr[i] = (float) (this.values[0][i] + ((d - dArr[0]) * dArr2[i]));
            }
            return;
        }
        int i2 = length - 1;
        if (d >= dArr[i2]) {
            getSlopes(dArr[i2], dArr2);
            for (int i3 = 0; i3 < length2; i3++) {
                fArr[i3] = (float) (this.values[i2][i3] + ((d - dArr[i2]) * dArr2[i3]));
            }
            return;
        }
        int i4 = 0;
        while (i4 < length - 1) {
            // A knot match copies the values but does not return; the interval check below then
            // runs with a local fraction of 0 and writes the same values again.
            if (d == dArr[i4]) {
                for (int i5 = 0; i5 < length2; i5++) {
                    fArr[i5] = (float) this.values[i4][i5];
                }
            }
            int i6 = i4 + 1;
            double d2 = dArr[i6];
            if (d < d2) {
                double d3 = d2 - dArr[i4];
                double d4 = (d - dArr[i4]) / d3;
                for (int i7 = 0; i7 < length2; i7++) {
                    double d5 = this.values[i4][i7];
                    double d6 = this.values[i6][i7];
                    double[][] dArr3 = this.tangents;
                    fArr[i7] = (float) hermite(d3, d4, d5, d6, dArr3[i4][i7], dArr3[i6][i7]);
                }
                return;
            }
            i4 = i6;
        }
    }

    /**
     * Writes every column for input d into dArr, extending linearly with the end slopes outside
     * the knot range.
     */
    public final void getValues(double d, double[] dArr) {
        double[] dArr2 = this.knots;
        int length = dArr2.length;
        int length2 = this.values[0].length;
        double[] dArr3 = this.scratch;
        if (d <= dArr2[0]) {
            getSlopes(dArr2[0], dArr3);
            for (int i = 0; i < length2; i++) {
                dArr[i] = this.values[0][i] + ((d - dArr2[0]) * dArr3[i]);
            }
            return;
        }
        int i2 = length - 1;
        if (d >= dArr2[i2]) {
            getSlopes(dArr2[i2], dArr3);
            for (int i3 = 0; i3 < length2; i3++) {
                dArr[i3] = this.values[i2][i3] + ((d - dArr2[i2]) * dArr3[i3]);
            }
            return;
        }
        int i4 = 0;
        while (i4 < length - 1) {
            if (d == dArr2[i4]) {
                for (int i5 = 0; i5 < length2; i5++) {
                    dArr[i5] = this.values[i4][i5];
                }
            }
            int i6 = i4 + 1;
            double d2 = dArr2[i6];
            if (d < d2) {
                double d3 = d2 - dArr2[i4];
                double d4 = (d - dArr2[i4]) / d3;
                for (int i7 = 0; i7 < length2; i7++) {
                    double d5 = this.values[i4][i7];
                    double d6 = this.values[i6][i7];
                    double[][] dArr4 = this.tangents;
                    dArr[i7] = hermite(d3, d4, d5, d6, dArr4[i4][i7], dArr4[i6][i7]);
                }
                return;
            }
            i4 = i6;
        }
    }

    /**
     * Inputs beyond the knots are clamped to the end knots, so slopes outside the range equal the
     * end slopes.
     */
    public final double getSlope(double d) {
        double[] dArr = this.knots;
        int length = dArr.length;
        double d2 = dArr[0];
        if (d < d2) {
            d = d2;
        } else if (d >= dArr[length - 1]) {
            d = dArr[length - 1];
        }
        // An input on an inner knot matches the interval to its left at fraction 1, so that
        // interval's right tangent gives the slope.
        for (int i = 0; i < length - 1; i++) {
            int i2 = i + 1;
            double d3 = dArr[i2];
            if (d <= d3) {
                double d4 = dArr[i];
                double d5 = d3 - d4;
                return hermiteDerivative(d5, (d - d4) / d5, this.values[i][0], this.values[i2][0], this.tangents[i][0], this.tangents[i2][0]) / d5;
            }
        }
        return 0.0d;
    }

    /**
     * Column-wise version of getSlope with the same clamping and interval choice, writing one
     * slope per column into dArr.
     */
    public final void getSlopes(double d, double[] dArr) {
        double[] dArr2 = this.knots;
        int length = dArr2.length;
        int length2 = this.values[0].length;
        double d2 = dArr2[0];
        if (d <= d2) {
            d = d2;
        } else if (d >= dArr2[length - 1]) {
            d = dArr2[length - 1];
        }
        int i = 0;
        while (true) {
            if (i >= length - 1) {
                return;
            }
            int i2 = i + 1;
            if (d <= dArr2[i2]) {
                double d3 = dArr2[i2] - dArr2[i];
                double d4 = (d - dArr2[i]) / d3;
                for (int i3 = 0; i3 < length2; i3++) {
                    double d5 = this.values[i][i3];
                    double d6 = this.values[i2][i3];
                    double[][] dArr3 = this.tangents;
                    dArr[i3] = hermiteDerivative(d3, d4, d5, d6, dArr3[i][i3], dArr3[i2][i3]) / d3;
                }
                return;
            }
            i = i2;
        }
    }
}
