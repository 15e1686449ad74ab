/*
 * Turns vertical nested-scroll deltas into pull-to-refresh indicator movement. preScroll takes
 * upward drags before the child scrolls, and postScroll takes downward drags the child left
 * unused. Both act only while enabled, not refreshing and for source kind 1, and both route into
 * consumeScroll. postFling fires onRefresh once the indicator has reached refreshTrigger, then
 * ends the swipe.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
public final class OverscrollConnection implements NestedScrollHandler {
    public final CoroutineScope2 scope;
    public final RefreshIndicatorState state;
    public final RefreshAction onRefresh;
    /**
     * Starts false, so nothing is consumed until a caller turns it on.
     */
    public boolean enabled;
    /**
     * Indicator offset at or beyond which a released pull starts a refresh; 0 until set.
     */
    public float refreshTrigger;

    public OverscrollConnection(RefreshIndicatorState state, CoroutineScope2 coroutineScope2, RefreshAction refreshAction) {
        ObjectChecks.checkNotNullParameter(state, "state");
        this.state = state;
        this.scope = coroutineScope2;
        this.onRefresh = refreshAction;
    }

    public final long consumeScroll(long j) {
        float dy = FloatPacking.getY(j);
        RefreshIndicatorState refreshState = this.state;
        // A downward delta marks a swipe in progress; the flag clears only on a non-downward delta
        // with the indicator back at 0.
        if (dy > 0.0f) {
            ((BooleanState) refreshState.swipeInProgress).setValue(Boolean.TRUE);
        } else if (ReflectCache.roundFloatToInt(refreshState.getIndicatorOffset()) == 0) {
            ((BooleanState) refreshState.swipeInProgress).setValue(Boolean.FALSE);
        }
        // The indicator moves by half the drag and never goes below 0, while the consumed amount
        // reported is twice the move: offset 10 with dy -40 gives -20, clamped to 0, delta -10,
        // consumed y -20.
        float halfDy = FloatPacking.getY(j) * 0.5f;
        float newOffset = refreshState.getIndicatorOffset() + halfDy;
        if (newOffset < 0.0f) {
            newOffset = 0.0f;
        }
        float offsetDelta = newOffset - refreshState.getIndicatorOffset();
        // Moves under half a pixel are dropped and report nothing consumed.
        if (Math.abs(offsetDelta) >= 0.5f) {
            CoroutineLauncher.launch(this.scope, null, null, new DragDeltaCoroutine(this, offsetDelta, null), 3);
            return Dispatcher4.packOffset(0.0f, offsetDelta / 0.5f);
        }
        return 0;
    }

    @Override // app.ui.support.NestedScrollHandler
    public final Object postFling(long j, Continuation continuation2) {
        RefreshIndicatorState refreshState = this.state;
        if (!refreshState.isRefreshing() && refreshState.getIndicatorOffset() >= this.refreshTrigger) {
            this.onRefresh.refresh();
        }
        ((BooleanState) refreshState.swipeInProgress).setValue(Boolean.FALSE);
        return new Duration2(0L);
    }

    @Override // app.ui.support.NestedScrollHandler
    public final long preScroll(int i, long j) {
        if (!this.enabled) {
            return 0;
        }
        RefreshIndicatorState refreshState = this.state;
        if (!refreshState.isRefreshing() && i == 1 && FloatPacking.getY(j) < 0.0f) {
            return consumeScroll(j);
        }
        return 0;
    }

    @Override // app.ui.support.NestedScrollHandler
    public final long postScroll(int i, long j, long j2) {
        if (!this.enabled) {
            return 0;
        }
        RefreshIndicatorState refreshState = this.state;
        if (!refreshState.isRefreshing() && i == 1 && FloatPacking.getY(j2) > 0.0f) {
            return consumeScroll(j2);
        }
        return 0;
    }
}
