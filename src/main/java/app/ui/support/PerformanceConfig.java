/*
 * Immutable settings fixed by the no-argument constructor: enabled, animated and verbose true,
 * four threads, RESPECT_PERFORMANCE mode.
 */
package app.ui.support;

public final class PerformanceConfig {
    public final boolean enabled;
    public final boolean animated;
    public final boolean verbose;
    public final int threadCount;
    public final PerformanceMode mode;

    public PerformanceConfig() {
        PerformanceMode mode = PerformanceMode.RESPECT_PERFORMANCE;
        enabled = true;
        animated = true;
        verbose = true;
        threadCount = 4;
        this.mode = mode;
    }
}
