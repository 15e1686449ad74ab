/*
 * Converts between linear values and a nonlinear code in three pieces: a straight segment near
 * zero, a base-2 exponential segment (a logarithm in the other direction), and a fixed 65504
 * ceiling. toLinear and toNonlinear undo each other piece by piece, and the shared singleton
 * INSTANCE holds no state of its own.
 */
package app.ui.support;

public final class HalfLinearTransform implements TransferFunction {
   public static final HalfLinearTransform INSTANCE;
   public static final double linearThreshold;

    static {
        HalfLinearTransform instance = new HalfLinearTransform();
        INSTANCE = instance;


        // linearThreshold is the y at which the exponent 17.52*y - 9.72 equals
        // Math.log(65504)/LogConstants.naturalLog2, so inputs at or above it skip pow and take the
        // 65504 branch.
        linearThreshold = (Math.log(65504.0D) / LogConstants.naturalLog2 + 9.72D) / 17.52D;
    }

    @Override
    public float toLinear(float y) {
        double factor;
        double value;
        // This breakpoint matches toNonlinear's: 0.0078125*10.5402377416545 + 0.0729055341958355 =
        // 0.155251141552511, so the straight segments invert each other at the seam.
        if ((double) y <= 0.155251141552511D) {
            value = (double) y - 0.0729055341958355D;
            factor = 10.5402377416545D;
            return (float) (value / factor);
        } else if ((double) y < linearThreshold) {
            value = (double) y;
            factor = 2.0D;
            // Example: y = 0.6 gives exponent 17.52*0.6 - 9.72 = 0.792 and a result of about
            // 1.731.
            value = 17.52D * value - 9.72D;
            return (float) Math.pow(factor, value);
        } else {
            return 65504.0F;
        }
    }

    @Override
    public float toNonlinear(float x) {
        double value;
        double term;
        if ((double) x < 0.0078125D) {
            value = (double) x;
            term = 10.5402377416545D;
            return (float) (value * term + 0.0729055341958355D);
        } else {
            value = (double) x;
            term = Math.log(value);
            // The logarithm ratio is narrowed to float before the offset and scale are applied, so
            // this branch carries float precision.
            return (float) (((float) (term / LogConstants.naturalLog2) + 9.72D) / 17.52D);
        }
    }
}
