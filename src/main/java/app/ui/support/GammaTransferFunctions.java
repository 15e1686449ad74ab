/*
 * Converts values between an encoded scale and a linear scale with a fixed exponent. toLinear uses
 * gamma and fromLinear uses its reciprocal, so the two calls undo each other. Equality and hashing
 * depend on gamma alone.
 */
package app.ui.support;

/**
 * Transfer function that raises values to a fixed gamma and back.
 */
public final class GammaTransferFunctions implements TransferFunction {
    public final double gamma;

    @Override
    public final float toLinear(final float x) {
        return (float) CoroutineUtils.pow(x, gamma);
    }

    @Override
    public final float fromLinear(final float x) {
        return (float) CoroutineUtils.pow(x, 1.0 / gamma);
    }

    public GammaTransferFunctions(final double gamma) {
        this.gamma = gamma;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof GammaTransferFunctions)) return false;

        final GammaTransferFunctions that = (GammaTransferFunctions) o;
        // Double.compare treats two NaN gammas as equal and 0.0 and -0.0 as different, which
        // matches Double.hashCode below.
        return Double.compare(gamma, that.gamma) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(gamma);
    }

    @Override
    public final String toString() {
        return "GammaTransferFunctions(gamma=" + gamma + ")";
    }
}
