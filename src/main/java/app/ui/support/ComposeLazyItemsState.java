/*
 * Collects item intervals for a lazy layout: the constructor runs the given builder on this
 * object, and each add call appends one interval of key function, content type and composable
 * content to intervals. Sticky headers are added as single items whose positions are also kept in
 * content, a list created on first use.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ComposeLazyItemsState extends androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent {
    public HeaderIndexList content;
    public final MutableIntervals intervals = new MutableIntervals(5, (byte) 0);

    public ComposeLazyItemsState(Function1 function1) {
        // The builder runs before the constructor returns, so every interval it adds is present
        // once construction ends.
        function1.apply(this);
    }

    public static void addItemsDefault(ComposeLazyItemsState lazyItemsState, int i, Function1 key, ComposableLambda composableLambda, int i2) {
        // When bit 2 of the mask i2 is set, the given key is dropped and null is used instead.
        if ((i2 & 2) != 0) {
            key = null;
        }
        lazyItemsState.addItems(i, key, LazyDefaults.NULL_CONTENT_TYPE, composableLambda);
    }

    public static void setItemsContent(ComposeLazyItemsState lazyItemsState, ComposableLambda composableLambda) {
        lazyItemsState.addItemContent(composableLambda);
    }

    public static void addStickyItems(ComposeLazyItemsState lazyItemsState, ComposableLambda composableLambda) {
        HeaderIndexList headerIndexList = lazyItemsState.content;
        if (headerIndexList == null) {
            headerIndexList = new HeaderIndexList();
            lazyItemsState.content = headerIndexList;
        }
        MutableIntervals mutableIntervals = lazyItemsState.intervals;
        // The position recorded is the size before the header is appended; e.g. with 4 items
        // already added, 4 is stored and the header becomes the fifth item.
        headerIndexList.add(mutableIntervals.size);
        LazyHeaderItem LazyHeaderItem2 = new LazyHeaderItem(composableLambda, mutableIntervals.size);
        ComposableLambda composableLambda2 = new ComposableLambda(1491981087, LazyHeaderItem2, true);
        lazyItemsState.addItemContent(composableLambda2);
    }

    @Override
    public final MutableIntervals getIntervals() {
        return this.intervals;
    }

    public final void addItemContent(ComposableLambda composableLambda) {
        SingleItemType singleItemType = new SingleItemType();
        LazyItemContent2 LazyItemContent2 = new LazyItemContent2(composableLambda);
        ComposableLambda composableLambda2 = new ComposableLambda(-1010194746, LazyItemContent2, true);
        KeyTypePair wrapper = new KeyTypePair(null, singleItemType, composableLambda2);
        this.intervals.addInterval(1, wrapper);
    }

    public final void addItems(int i, Function1 function1, Function1 function12, ComposableLambda composableLambda) {
        KeyTypePair wrapper = new KeyTypePair(function1, function12, composableLambda);
        this.intervals.addInterval(i, wrapper);
    }
}
