/*
 * Keeps one SwipeState3 for each entry of an IndexedKeyTable and keeps the array in step with the
 * table on each layout pass. placeItems takes a value from the table's first id and calls
 * updateSlots. updateSlots records scroll and table metadata, resets and drops slots past the new
 * count, and gives a reused or new state only to positions whose entry is an AnimatedItemNode.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class LazyLayoutSlots {

    public SwipeState3[] slots;

    public final androidx.compose.foundation.lazy.layout.OooO0OO itemProvider;

    public UnitConverter constraints;

    public int scrollOffset;

    public int firstVisibleItem;

    public int targetIndex;

    public int targetOffset;

    public int pinnedCount;

    public LazyLayoutSlots(androidx.compose.foundation.lazy.layout.OooO0OO provider) {
        SwipeState3[] slots = ActiveCheck.EMPTY_SLOTS;
        this.itemProvider = provider;
        this.slots = slots;
        // pinnedCount stays at 1 until updateSlots copies the table's slot count into it.
        this.pinnedCount = 1;
    }

    public static void placeItems(LazyLayoutSlots lazyLayout, IndexedKeyTable table, ProviderHolder2 holder, SwipeCallbacks callback, int i, int i2) {
        // Calling getClass throws a NullPointerException if itemProvider is null, before any other
        // work is done.
        lazyLayout.itemProvider.getClass();
        long temp = table.getIdAt(0);
        // Picks one half of the packed long. With temp 0x0000000500000003, a table with no next
        // entry gives 3 (the low 32 bits) and one with a next entry gives 5 (the high 32 bits).
        // The result is passed as the last argument of updateSlots.
        int horizontalPadding = (int) (!table.hasNext() ? temp & 0xFFFFFFFFL : temp >> 32);
        lazyLayout.updateSlots(table, holder, callback, i, i2, horizontalPadding);
    }

    public final void updateSlots(IndexedKeyTable table, ProviderHolder2 holder, SwipeCallbacks callback, int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int reverseLayout) {
        SwipeState3[] currentSlots = this.slots;

        // The target position is only taken over while no slot is being dragged
        boolean anyDragging = false;
        for (int i = 0, length = currentSlots.length; i < length; i++) {
            SwipeState3 slot = currentSlots[i];
            if (slot != null && slot.dragging) {
                anyDragging = true;
                break;
            }
        }

        if (!anyDragging) {
            this.targetIndex = firstVisibleItemIndex;
            this.targetOffset = firstVisibleItemScrollOffset;
        }

        // Slots beyond the new count are reset before the array is shortened, because
        // Arrays.copyOf drops them without resetting them.
        for (int i = table.getCount(), length = this.slots.length; i < length; i++) {
            SwipeState3 slot = this.slots[i];
            if (slot != null) {
                slot.reset();
            }
        }

        if (this.slots.length != table.getCount()) {
            // When the array grows, the new positions are padded with null, and the loop below
            // fills them.
            Object[] copy = Arrays.copyOf(this.slots, table.getCount());
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            this.slots = (SwipeState3[]) copy;
        }

        long timestamp = table.getTimestamp();
        this.constraints = new UnitConverter(timestamp);

        this.scrollOffset = reverseLayout;
        this.firstVisibleItem = table.getModCount();
        this.pinnedCount = table.getSlotCount();

        for (int i = 0, length = table.getCount(); i < length; i++) {

            Object key = table.getValueAt(i);

            AnimatedItemNode astateItem = null;
            if (key instanceof AnimatedItemNode) {
                astateItem = (AnimatedItemNode) key;
            }

            // Entries that are not an AnimatedItemNode get no state: any existing state is reset
            // and its position cleared.
            if (astateItem == null) {

                SwipeState3 state = this.slots[i];
                if (state != null) {
                    state.reset();
                }

                this.slots[i] = null;

            } else {

                SwipeState3 slot = this.slots[i];
                if (slot == null) {
                    // An existing state is reused across passes, keeping fields such as its
                    // dragging flag. Only an empty position gets a new SwipeState3 wired to this
                    // itemProvider.
                    slot = new SwipeState3(holder, callback, new ItemProviderCallback(this.itemProvider));
                    this.slots[i] = slot;
                }

                slot.expandAnimation = astateItem.expandAnimation;
                slot.pinAnimation = astateItem.pinAnimation;
                slot.collapseAnimation = astateItem.collapseAnimation;
            }
        }
    }
}
