package app.ui.support;

/**
 * Mutable pair of long bounds, start and end, both zero initially.
 */
public final class TimeRange {
    public long end;
    public long start;
}
