/*
 * Reshapes a double through a power curve, with negative inputs clamped to 0 first.
 */
package app.ui.support;

public final class PowerCurve implements DoubleCurve {
    public final int variant;
    public final double exponent;

    public PowerCurve(int i, double d) {
        this.variant = i;
        this.exponent = d;
    }

    @Override
    public final double applyCurve(double d) {
        switch (this.variant) {
            case 0:
                // Variant 0 applies the inverse power: with exponent 2, an input of 9 gives 3, and
                // an input of -1 gives 0.
                return Math.pow(d < 0.0 ? 0.0 : d, 1.0 / exponent);
            default:
                return Math.pow(d < 0.0 ? 0.0 : d, exponent);
        }
    }
}
