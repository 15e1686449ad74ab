/*
 * Holds separate horizontal and vertical velocity trackers, created fresh for each instance, plus
 * the last timestamp.
 */
package app.ui.support;

public final class VelocityTrackerState {
    public long lastTimeMillis;

    public final VelocityTracker2 xTracker;

    public final VelocityTracker2 yTracker;

    public VelocityTrackerState() {
        TrackerStrategy strategy = TrackerStrategy.Lsq2;
        xTracker = new VelocityTracker2();
        yTracker = new VelocityTracker2();
    }
}
