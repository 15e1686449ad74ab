/*
 * Adapts either a PagerState (kind 0) or a FilterPredicate2 (any other kind) to ItemMeasurement,
 * reading layout and scroll figures from it and scrolling it to an item. Each method switches on
 * kind and casts source, so a source of the wrong type fails with ClassCastException on first use,
 * not in the constructor. The vertical flag is read only by getStyle; getId and getSpan take
 * orientation from the layout info instead.
 */
package app.ui.support;


import androidx.compose.foundation.MutatePriority;
public final class ScrollInfo implements ItemMeasurement {
    public final int kind;
    public final TransitionSpec source;
    public final boolean vertical;

    public ScrollInfo(TransitionSpec state, boolean vertical, int kind) {
        this.kind = kind;
        this.source = state;
        this.vertical = vertical;
    }


    @Override
    public final int getId() {
        switch (this.kind) {
            case 0:
                PagerState pager = (PagerState) this.source;
                // Picks one 32-bit half of packedSize: the low half when vertical, the high half
                // otherwise; e.g. packedSize (1080L << 32) | 1920 gives 1920 vertically and 1080
                // horizontally.
                return (int) (pager.layoutInfo().orientation == Orientation.Vertical ? pager.layoutInfo().packedSize() & 0xFFFFFFFFL : pager.layoutInfo().packedSize() >> 32);
            default:
                FilterPredicate2 state = (FilterPredicate2) this.source;
                return (int) (state.getLayoutInfo().orientation == Orientation.Vertical ? state.getLayoutInfo().packedSize() & 0xFFFFFFFFL : state.getLayoutInfo().packedSize() >> 32);
        }
    }

    @Override
    public final float getWeight() {
        switch (this.kind) {
            case 0:
                return DefaultSpec.currentPageOffset((PagerState) this.source);
            default:
                FilterPredicate2 state = (FilterPredicate2) this.source;
                // Item index times 500 plus the scroll offset; e.g. item 3 with offset 40 gives
                // 1540.
                return state.scrollPosition.perform() * 500 + state.scrollPosition.scrollOffset();
        }
    }

    @Override
    public final int getSpan() {
        switch (this.kind) {
            case 0:
                PagerState pager = (PagerState) this.source;
                // End offset minus start offset; e.g. start -20 and end 1000 give 1020.
                return -pager.layoutInfo().startOffset + pager.layoutInfo().endOffset;
            default:
                FilterPredicate2 state = (FilterPredicate2) this.source;
                return -state.getLayoutInfo().startOffset + state.getLayoutInfo().endOffset;
        }
    }

    @Override
    public final float getSize() {
        switch (this.kind) {
            case 0:
                PagerState pager = (PagerState) this.source;
                return PagerConstants.calculateSize(pager.layoutInfo(), pager.pageSize());
            default:
                FilterPredicate2 state = (FilterPredicate2) this.source;
                int item = state.scrollPosition.perform();
                int offset = state.scrollPosition.scrollOffset();
                // Same figure as getWeight, plus 100 when isSkippable; e.g. item 2 with offset 10
                // gives 1010, or 1110 if skippable.
                return state.isSkippable() ? (float) (item * 500 + offset) + 100 : item * 500 + offset;
        }
    }

    @Override
    public final Object measure(int i, ScrollToItemJob continuation) {
        switch (this.kind) {
            case 0:
                PagerState pager = (PagerState) this.source;
                // Scrolls at default priority with a ScrollLambda built from the pager, 0.0f and
                // target index i; a COROUTINE_SUSPENDED result is passed up and anything else
                // becomes Unit.
                ScrollLambda scrollBlock = new ScrollLambda(pager, 0.0f, i, null);
                Object result = pager.scroll(MutatePriority.Default, scrollBlock, continuation);
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object scroll = Unit.INSTANCE;
                if (result != suspended) {
                    result = scroll;
                }
                return result == suspended ? result : scroll;
            default:
                FilterPredicate2 state = (FilterPredicate2) this.source;
                Object scrollToItem = FilterPredicate2.scrollToItem(state, i, continuation);
                return scrollToItem != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : scrollToItem;
        }
    }

    @Override
    public final IntPair getStyle() {
        switch (this.kind) {
            case 0:
                // Vertical gives (pageSize, 1), horizontal (1, pageSize); e.g. pageSize 3 vertical
                // gives (3, 1). The other kind puts -1 where pageSize would go.
                return this.vertical ? new IntPair(((PagerState) this.source).pageSize(), 1) : new IntPair(1, ((PagerState) this.source).pageSize());
            default:
                return this.vertical ? new IntPair(-1, 1) : new IntPair(1, -1);
        }
    }
}
