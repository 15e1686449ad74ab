/*
 * Supplies a lazy list's item count, keys, index lookup and item content. The count comes from the
 * ItemContentFactory's snapshot, and keys come from the IntervalList with a fallback to the
 * factory. Drawing wraps each item's content lambda in an ItemHost observed under the pager
 * state's scope.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerImpl;

public final class LazyListItemProvider implements ItemProvider {
    public final PagerState stateHolder;
    public final ItemContentFactory intervals;
    public final IntervalList map;

    public LazyListItemProvider(PagerState pagerState, ItemContentFactory itemContentFactory, IntervalList intervalList) {
        this.stateHolder = pagerState;
        this.intervals = itemContentFactory;
        this.map = intervalList;
    }

    @Override // app.ui.support.ItemProvider
    public final int getItemCount() {
        return this.intervals.getSnapshot().itemCount;
    }

    @Override // app.ui.support.ItemProvider
    public final Object getKey(int i) {
        Object keyOf = this.map.keyOf(i);
        // An index that has no key in the map falls back to the factory's key for that position.
        return keyOf == null ? this.intervals.getKeyAt(i) : keyOf;
    }

    @Override // app.ui.support.ItemProvider
    public final int getIndex(Object obj) {
        return this.map.indexOf(obj);
    }

    @Override // app.ui.support.ItemProvider
    public final void drawItem(int i, Object obj, ComposerImpl composerImpl) {
        composerImpl.startReplaceableGroup(-1201380429);
        ItemHost.ObserveWithHandler(obj, i, this.stateHolder.scope, AppLogger.rememberLambda(1142237095, new ItemContentLambda(this, i), composerImpl), composerImpl, 3072);
        composerImpl.endReplaceableGroup();
    }

    /**
     * Equality and hashCode depend only on intervals, so providers that share a factory compare
     * equal even when their state holders or maps differ.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LazyListItemProvider) && Intrinsics.areEqual(this.intervals, ((LazyListItemProvider) obj).intervals);
    }

    public final int hashCode() {
        return this.intervals.hashCode();
    }
}
