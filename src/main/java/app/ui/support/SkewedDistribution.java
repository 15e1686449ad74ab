/*
 * Maps d through two rational pieces that meet at mode, with skew bending them; both pieces give
 * mode when d equals mode, and upperBound returns the slope of passThrough at the same d.
 */
package app.ui.support;

public final class SkewedDistribution extends ObjectWrapper {
    public double mode;
    public double skew;

    @Override // app.ui.support.ObjectWrapper
    public final double upperBound(double d) {
        double d2 = this.mode;
        double d3 = this.skew;
        // Below mode this is the derivative of the lower piece: mode 0.5, skew 2 and d 0.25 give
        // denominator 0.75 and slope 0.5/0.5625 ≈ 0.889.
        if (d < d2) {
            double denominator = (d2 - d) * d3 + d;
            return d3 * d2 * d2 / (denominator * denominator);
        }
        // From mode upward, offset squared is (1 − mode)², so the slope's sign follows skew alone.
        double offset = d2 - 1.0d;
        double denominator = (d2 - d) * -d3 - d + 1.0d;
        return offset * d3 * offset / (denominator * denominator);
    }

    /**
     * Piecewise map split at mode. For example, mode 0.5, skew 2 and d 0.25 give 0.125/0.75 ≈
     * 0.167.
     */
    @Override // app.ui.support.ObjectWrapper
    public final double passThrough(double d) {
        double d2 = this.mode;
        double d3 = this.skew;
        if (d < d2) {
            return (d2 * d) / ((d3 * (d2 - d)) + d);
        }
        return 1.0d + ((1.0d - d2) * (d - 1.0d)) / ((1.0d - d) - ((d2 - d) * d3));
    }

    public SkewedDistribution(int i) {
        super(i);
    }
}
