/*
 * Wraps a lazy list item and reports its index, position and size along the main axis by reading
 * it as a MeasuredListItem, so any other item type fails with ClassCastException.
 */
package app.ui.support;

public final class SnapperItemInfo {

    public final LazyListItem item;

    public SnapperItemInfo(LazyListItem lazyListItem) {
        RuntimeChecks.checkNotNullParameter(lazyListItem, "lazyListItem");
        this.item = lazyListItem;
    }

    public final int getIndex() {
        return ((MeasuredListItem) this.item).index;
    }

    public final String toString() {
        int index = getIndex();
        LazyListItem listItem = this.item;
        int offset = ((MeasuredListItem) listItem).mainAxisPosition;
        int getSize = ((MeasuredListItem) this.item).mainAxisSize;
        return HashParts.appendPart(HashCombiner.concatPrefix(index, offset, "SnapperLayoutItemInfo(index=", ", offset=", ", size="), getSize, ")");
    }
}
