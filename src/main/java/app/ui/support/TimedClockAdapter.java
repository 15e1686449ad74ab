/*
 * Resolves a long by adding easing's OooO0OO value, the current time passed through
 * FabCallback.scaleNanos, and the delegate's combination of additional with graph.
 */
package app.ui.support;

public final class TimedClockAdapter implements LongResolver {
    public final LongCombiner delegate;
    public final m56 timeSource;
    public long lastTime;

    public TimedClockAdapter(LongCombiner delegate, m56 timeSource) {
        this.delegate = delegate;
        this.timeSource = timeSource;
        this.lastTime = 0L;
    }

    @Override
    public final long resolve(fz3 easing, long node, cl4 graph, long additional) {
        long timeMillis = this.timeSource.OooO00o();
        // An unspecified value falls back to the last known one
        if ((timeMillis & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            timeMillis = this.lastTime;
        }
        // lastTime starts at 0, so a fallback on the first call uses 0; afterwards it holds the
        // last time actually used.
        this.lastTime = timeMillis;
        long combined = this.delegate.combine(additional, 0L, graph);
        return IntOffsetValue.add(IntOffsetValue.add(easing.OooO0OO(), FabCallback.scaleNanos(timeMillis)), combined);
    }
}
