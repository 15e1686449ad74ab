/*
 * Extends TimedSpec with mutable start, end and last time fields that stay zero until set.
 */
package app.ui.support;

public final class TimedRange extends TimedSpec {
    public long startTime;
    public long endTime;
    public long lastTime;

    public TimedRange(int range, int groupId, long startTime) {
        super(range, groupId, startTime);
    }
}
