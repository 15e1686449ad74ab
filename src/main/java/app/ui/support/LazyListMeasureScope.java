/*
 * Adapts a lazy list's layout info to BaseLazyMeasureScope, reading orientation, visible items and
 * the reverse flag from listState on every call. Calls that take two coordinates (measuring,
 * placeholders, scroll checks) zero the cross-axis one. Each offset getter answers for one
 * orientation only and returns 0 for the other. In reversed layouts, positions are mirrored
 * against the packed viewport size: horizontal lists use its upper 32 bits and vertical lists its
 * lower 32 bits.
 */
package app.ui.support;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LazyListMeasureScope extends BaseLazyMeasureScope {
    public final ListScrollState listState;

    public LazyListMeasureScope(ListScrollState listState, ScopeHolder scope, float spaceBetweenItems, Function2 positionedItems, LazyItemFactory itemsProvider) {
        super(scope, spaceBetweenItems, positionedItems, itemsProvider);
        Intrinsics.checkNotNullParameter(listState, "listState");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.listState = listState;
    }

    @Override
    public final Object measureItem(Object obj, ArrayList list, int i, int i2) {
        LazyItem lazyItem = (LazyItem) obj;
        Intrinsics.checkNotNullParameter(list, "items");
        // Vertical lists keep only the second coordinate and horizontal lists only the first; for
        // example, (30, 50) becomes (0, 50) in a vertical list.
        if (isVertical()) {
            return super.measureItem(lazyItem, list, 0, i2);
        }
        return super.measureItem(lazyItem, list, i, 0);
    }

    @Override
    public final ArrayList getPlaceholders(int i, int i2, Object obj) {
        LazyItem lazyItem = (LazyItem) obj;
        if (isVertical()) {
            return super.getPlaceholders(0, i2, lazyItem);
        }
        return super.getPlaceholders(i, 0, lazyItem);
    }

    @Override
    public final int getStartOffset(Object obj) {
        LazyItem lazyItem = (LazyItem) obj;
        Intrinsics.checkNotNullParameter(lazyItem, "<this>");
        // Horizontal lists get 0. A vertical list that is not reversed gets the item's end edge:
        // position 100 plus size 40 gives 140. Reversed, with a lower-half viewport of 800, it
        // gets 800 - 100 = 700.
        if (!isVertical()) {
            return 0;
        }
        if (!this.listState.getLayoutInfo().reverseLayout) {
            LazyMeasuredItem lazyMeasuredItem = (LazyMeasuredItem) lazyItem;
            return lazyMeasuredItem.mainAxisPosition + lazyMeasuredItem.mainAxisSize;
        } else {
            return ((int) (this.listState.getLayoutInfo().getViewportSize() & 4294967295L)) - ((LazyMeasuredItem) lazyItem).mainAxisPosition;
        }
    }

    @Override
    public final int getItemIndex(Object obj) {
        LazyItem lazyItem = (LazyItem) obj;
        Intrinsics.checkNotNullParameter(lazyItem, "<this>");
        return ((LazyMeasuredItem) lazyItem).index;
    }

    @Override
    public final Object getItemKey(Object obj) {
        LazyItem lazyItem = (LazyItem) obj;
        Intrinsics.checkNotNullParameter(lazyItem, "<this>");
        return ((LazyMeasuredItem) lazyItem).key;
    }

    @Override
    public final int getEndOffset(Object obj) {
        LazyItem lazyItem = (LazyItem) obj;
        Intrinsics.checkNotNullParameter(lazyItem, "<this>");
        // Only horizontal lists get a value. When not reversed, it is the item's position. When
        // reversed, with an upper-half viewport of 500, position 100 and size 40, it is 500 - 100
        // - 40 = 360.
        if (isVertical()) {
            return 0;
        }
        if (!this.listState.getLayoutInfo().reverseLayout) {
            return ((LazyMeasuredItem) lazyItem).mainAxisPosition;
        }
        LazyMeasuredItem lazyMeasuredItem = (LazyMeasuredItem) lazyItem;
        return ((int) (this.listState.getLayoutInfo().getViewportSize() >> 32)) - lazyMeasuredItem.mainAxisPosition - lazyMeasuredItem.mainAxisSize;
    }

    @Override
    public final int getMainAxisSize(Object obj) {
        LazyItem lazyItem = (LazyItem) obj;
        Intrinsics.checkNotNullParameter(lazyItem, "<this>");
        // Horizontal lists get 0. A vertical list that is not reversed gets the item's position.
        // Reversed, it gets the lower half minus position minus size, for example 800 - 100 - 40 =
        // 660.
        if (!isVertical()) {
            return 0;
        }
        if (!this.listState.getLayoutInfo().reverseLayout) {
            return ((LazyMeasuredItem) lazyItem).mainAxisPosition;
        }
        LazyMeasuredItem lazyMeasuredItem = (LazyMeasuredItem) lazyItem;
        return ((int) (this.listState.getLayoutInfo().getViewportSize() & 4294967295L)) - lazyMeasuredItem.mainAxisPosition - lazyMeasuredItem.mainAxisSize;
    }

    @Override
    public final int getPlaceholderOffset(Object obj) {
        LazyItem lazyItem = (LazyItem) obj;
        Intrinsics.checkNotNullParameter(lazyItem, "<this>");
        // Vertical lists get 0. A horizontal list that is not reversed gets position plus size.
        // Reversed, it gets the upper half minus position, for example 500 - 100 = 400.
        if (isVertical()) {
            return 0;
        }
        if (!this.listState.getLayoutInfo().reverseLayout) {
            LazyMeasuredItem lazyMeasuredItem = (LazyMeasuredItem) lazyItem;
            return lazyMeasuredItem.mainAxisPosition + lazyMeasuredItem.mainAxisSize;
        } else {
            return ((int) (this.listState.getLayoutInfo().getViewportSize() >> 32)) - ((LazyMeasuredItem) lazyItem).mainAxisPosition;
        }
    }

    @Override
    public final List getItems() {
        // Returns the visible items from the latest layout info, read again on each call.
        return (List) this.listState.getLayoutInfo().visibleItems;
    }

    @Override
    public final boolean isVertical() {
        return this.listState.getLayoutInfo().orientation == Orientation.Vertical;
    }

    @Override
    public final boolean canScrollBy(int i, int i2) {
        // Zeroes the cross axis the same way measureItem does before the base class checks the
        // scroll.
        if (isVertical()) {
            return super.canScrollBy(0, i2);
        }
        return super.canScrollBy(i, 0);
    }
}
