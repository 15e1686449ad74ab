/*
 * Converts between linear values and a nonlinear code using a base-2 logarithm curve with an
 * offset segment near zero and a fixed 65504 ceiling. The two methods are inverse pieces, and the
 * singleton INSTANCE holds no state.
 */
package app.ui.support;

public final class HalfLogTransform implements TransferFunction {
    public static final HalfLogTransform INSTANCE;
    public static final double linearThreshold;

    static {
        HalfLogTransform instance = new HalfLogTransform();
        INSTANCE = instance;
        // At y equal to linearThreshold the exponent 17.52*y - 9.72 equals
        // Math.log(65504)/LogConstants.naturalLog2, so the pow branch stops there and larger
        // inputs return 65504.
        linearThreshold = (Math.log(65504.0D) / LogConstants.naturalLog2 + 9.72D) / 17.52D;
    }

    @Override
    public float toLinear(float y) {
        double value;
        // The bound equals (-15 + 9.72)/17.52, and 3.0517578125E-5 used in toNonlinear is 2^-15,
        // so both methods switch formulas at the same point.
        if ((double) y <= -0.3013698630136986D) {
            value = (double) y;
            value = CoroutineUtils.pow(2.0D, 17.52D * value - 9.72D);
            // This reverses toNonlinear's low branch by removing the 1.52587890625E-5 offset and
            // then doubling, which undoes that branch's halving.
            return (float) ((value - 1.52587890625E-5D) * 2.0D);
        } else if ((double) y < linearThreshold) {
            value = (double) y;
            return (float) Math.pow(2.0D, 17.52D * value - 9.72D);
        } else {
            return 65504.0F;
        }
    }

    @Override
    public float toNonlinear(float x) {
        double value;
        double logValue;
        if ((double) x < 3.0517578125E-5D) {
            float clamped;
            // Negative inputs are treated as zero, so they all map to the same code,
            // (log(1.52587890625E-5)/naturalLog2 + 9.72)/17.52.
            if (x < 0.0F) {
                clamped = 0.0F;
            } else {
                clamped = x;
            }

            value = (double) clamped / 2.0D + 1.52587890625E-5D;
            logValue = Math.log(value);
            return (float) ((logValue / LogConstants.naturalLog2 + 9.72D) / 17.52D);
        } else {
            value = (double) x;
            logValue = Math.log(value);
            return (float) (((double) ((float) (logValue / LogConstants.naturalLog2)) + 9.72D) / 17.52D);
        }
    }
}
