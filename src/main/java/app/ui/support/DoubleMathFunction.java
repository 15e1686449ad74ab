/*
 * Forwards to the public sampler: upperBound returns sampler.getSlope and passThrough returns
 * sampler.getValue at the same point, so sampler must be assigned before either call.
 */
package app.ui.support;

public final class DoubleMathFunction extends ObjectWrapper {
    public MonotoneCubicSpline sampler;

    public DoubleMathFunction(int cache) {
        super(cache);
    }

    @Override
    public final double upperBound(double paramDouble) {
        return sampler.getSlope(paramDouble);
    }

    @Override
    public final double passThrough(double paramDouble) {
        return sampler.getValue(paramDouble);
    }
}
