/*
 * Fixed DensityMetrics values: a 300 ms short delay, a 400 ms long delay, a zero minimum delay and
 * a threshold of 16.
 */
package app.ui.support;

public final class AnimationTimingSpec implements DensityMetrics {

    @Override
    public long getShortDelayMillis() {
        return 300;
    }

    @Override
    public long getLongDelayMillis() {
        return 400;
    }

    @Override
    public long getMinDelayMillis() {
        return 0;
    }

    @Override
    public float getThreshold() {
        return 16f;
    }

}
