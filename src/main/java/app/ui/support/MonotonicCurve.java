/*
 * Evaluates a curve stored as parallel arrays: timePoints holds the knot times and yPoints one row
 * of values per time. Every getPos variant first tests whether time lies at or beyond either end
 * and, if so, extrapolates with the slope from getSlope. Inside the range, getPos walks the
 * segments to the first whose right end exceeds time. The array variants write into the caller's
 * pos array and use the shared slopes array as scratch.
 */
package app.ui.support;

/**
 * Piecewise linear curve through the given points; outside the range it is
 * extended along the slope of the first or last segment.
 */
public final class MonotonicCurve extends SpanResolver {
    /**
     * Scratch buffer filled by getSlope(double, double[]) during extrapolation; it must hold at
     * least as many entries as a row of yPoints before any array getPos call.
     */
    public double[] slopes;
    /**
     * Knot times; they must be ascending and non-empty, because index 0 and n - 1 are read without
     * checks.
     */
    public double[] timePoints;
    /**
     * yPoints[i] holds the values at timePoints[i]; every row must be as long as yPoints[0], which
     * sets the dimension.
     */
    public double[][] yPoints;

    public MonotonicCurve() {
        super(0);
    }

    @Override
    public final double[] getTimePoints() {
        return this.timePoints;
    }

    @Override
    public final double getPos(double time) {
        // The scalar form uses only column 0. For times {0, 1, 3} and values {0, 2, 6}, time 2
        // falls in segment 1 with fraction (2-1)/(3-1) = 0.5, giving 0.5*6 + 0.5*2 = 4. Time 4
        // extrapolates as 2*(4-3) + 6 = 8 using the last-segment slope of 2. Time -1 gives
        // 2*(-1-0) + 0 = -2.
        double[] fArr = this.timePoints;
        int n = fArr.length;
        double[][] dArr = this.yPoints;
        if (time <= fArr[0]) {
            return getSlope(fArr[0]) * (time - fArr[0]) + dArr[0][0];
        } else if (time >= fArr[n - 1]) {
            return getSlope(fArr[n - 1]) * (time - fArr[n - 1]) + dArr[n - 1][0];
        }
        for (int i = 0; i < n - 1; i++) {
            if (time == fArr[i]) {
                return dArr[i][0];
            }
            if (time < fArr[i + 1]) {
                // d2 is the fraction of the way from fArr[i] to fArr[i+1], in the range [0, 1).
                double d2 = (time - fArr[i]) / (fArr[i + 1] - fArr[i]);
                return dArr[i + 1][0] * d2 + (1.0d - d2) * dArr[i][0];
            }
        }
        // Reached only when time matches no segment, such as NaN, where every comparison is false.
        return 0.0d;
    }

    @Override
    public final void getPos(double time, float[] pos) {
        double[] fArr = this.timePoints;
        int n = fArr.length;
        double[][] dArr = this.yPoints;
        int dim = dArr[0].length;
        double[] fArr2 = this.slopes;
        if (time <= fArr[0]) {
            getSlope(fArr[0], fArr2);
            for (int j = 0; j < dim; j++) {
                pos[j] = (float) (dArr[0][j] + ((time - this.timePoints[0]) * fArr2[j]));
            }
        } else if (time >= fArr[n - 1]) {
            int i = n - 1;
            getSlope(fArr[i], fArr2);
            for (int j2 = 0; j2 < dim; j2++) {
                double[][] dArr2 = this.yPoints;
                pos[j2] = (float) (dArr2[i][j2] + ((time - this.timePoints[i]) * fArr2[j2]));
            }
        } else {
            int i2 = 0;
            for (int i3 = 0; i3 < n - 1; i3++) {
                double[] dArr3 = this.timePoints;
                // On an exact knot the values are copied but the loop goes on; the segment test
                // below then also matches with d2 = 0 and writes the same values before returning.
                if (time == dArr3[i3]) {
                    for (int i4 = 0; i4 < dim; i4++) {
                        pos[i4] = (float) this.yPoints[i3][i4];
                    }
                }
                int i5 = i3 + 1;
                if (time < dArr3[i5]) {
                    double[] dArr4 = this.timePoints;
                    double d = dArr4[i5] - dArr4[i3];
                    double d2 = (time - dArr4[i3]) / d;
                    double time2 = 1.0d - d2;
                    while (i2 < dim) {
                        double[][] dArr5 = this.yPoints;
                        pos[i2] = (float) ((dArr5[i5][i2] * d2) + (time2 * dArr5[i3][i2]));
                        i2++;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void getPos(double time, double[] pos) {
        double[] fArr = this.timePoints;
        int n = fArr.length;
        double[][] dArr = this.yPoints;
        int dim = dArr[0].length;
        double[] fArr2 = this.slopes;
        if (time <= fArr[0]) {
            getSlope(fArr[0], fArr2);
            for (int j = 0; j < dim; j++) {
                pos[j] = dArr[0][j] + ((time - this.timePoints[0]) * fArr2[j]);
            }
        } else if (time >= fArr[n - 1]) {
            int i = n - 1;
            getSlope(fArr[i], fArr2);
            for (int j2 = 0; j2 < dim; j2++) {
                double[][] dArr2 = this.yPoints;
                pos[j2] = dArr2[i][j2] + ((time - this.timePoints[i]) * fArr2[j2]);
            }
        } else {
            int i2 = 0;
            for (int i3 = 0; i3 < n - 1; i3++) {
                double[] dArr3 = this.timePoints;
                if (time == dArr3[i3]) {
                    for (int i4 = 0; i4 < dim; i4++) {
                        pos[i4] = this.yPoints[i3][i4];
                    }
                }
                int i5 = i3 + 1;
                if (time < dArr3[i5]) {
                    double[] dArr4 = this.timePoints;
                    double d = dArr4[i5] - dArr4[i3];
                    double d2 = (time - dArr4[i3]) / d;
                    double time2 = 1.0d - d2;
                    while (i2 < dim) {
                        double[][] dArr5 = this.yPoints;
                        pos[i2] = (dArr5[i5][i2] * d2) + (time2 * dArr5[i3][i2]);
                        i2++;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final double getSlope(double time) {
        double[] fArr = this.timePoints;
        int n = fArr.length;
        // Time is clamped into the range, so beyond either end the first or last segment's slope
        // applies. At an interior knot the <= test picks the segment ending there: for times {0,
        // 1, 3} and values {0, 2, 8}, getSlope(1) gives (2-0)/1 = 2 rather than (8-2)/2 = 3.
        if (time < fArr[0]) {
            time = this.timePoints[0];
        } else if (time >= fArr[n - 1]) {
            time = this.timePoints[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            if (time <= this.timePoints[i + 1]) {
                double[] dArr = this.timePoints;
                double h = dArr[i + 1] - dArr[i];
                double[][] dArr2 = this.yPoints;
                return (dArr2[i + 1][0] - dArr2[i][0]) / h;
            }
        }
        // With a single time point the loop never runs and 0 is returned, so the scalar curve is
        // flat.
        return 0.0d;
    }

    @Override
    public final void getSlope(double time, double[] slope) {
        double[] fArr = this.timePoints;
        int n = fArr.length;
        double[][] dArr = this.yPoints;
        int dim = dArr[0].length;
        if (time < fArr[0]) {
            time = fArr[0];
        } else if (time >= fArr[n - 1]) {
            time = fArr[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            if (time <= this.timePoints[i + 1]) {
                double[] dArr2 = this.timePoints;
                double h = dArr2[i + 1] - dArr2[i];
                for (int j = 0; j < dim; j++) {
                    double[][] dArr3 = this.yPoints;
                    slope[j] = (dArr3[i + 1][j] - dArr3[i][j]) / h;
                }
                return;
            }
        }
    }
}
