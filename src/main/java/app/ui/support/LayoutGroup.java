/*
 * Groups layout items along one axis and places them in order. The constructor takes the largest
 * child main-axis size and adds padding to get the total size. placeChildren walks the items
 * alongside the entries list, reading each position from sizes.positions at a cursor that advances
 * by each entry's span. When reversed, it swaps the two placement coordinates.
 */
package app.ui.support;

import java.util.List;

public final class LayoutGroup {
    public final int axisSize;
    public final LayoutItem[] items;
    public final SizeSpec2 sizes;
    public final int maxChildSize;
    public final boolean reversed;
    public final int padding;
    public final int totalSize;
    public final Object entries;

    public LayoutGroup(int axisSize, LayoutItem[] items, SizeSpec2 sizes, List<CharWidth> list, boolean reversed, int padding) {
        this.axisSize = axisSize;
        this.items = items;
        this.sizes = sizes;
        this.entries = list;
        this.reversed = reversed;
        this.padding = padding;
        int maxPix = 0;
        for (LayoutItem item : items) {
            maxPix = Math.max(maxPix, item.mainAxisSize);
        }
        this.maxChildSize = maxPix;
        int totalPix = maxPix + this.padding;
        // A negative total is clamped, so a max of 10 with padding -15 gives -5, which is stored
        // as 0.
        this.totalSize = totalPix >= 0 ? totalPix : 0;
    }

    public final LayoutItem[] placeChildren(int offset, int width, int height) {
        // index walks the entries one by one, pos advances by each entry's span
        int index = 0;
        int pos = 0;
        for (LayoutItem item : this.items) {
            // Entries must hold at least one element per item, or get throws.
            int len = (int) ((CharWidth) ((List) this.entries).get(index)).span;
            int axisHint = ((int[]) this.sizes.positions)[pos];
            int axisIndex = this.axisSize;
            item.place(offset, axisHint, width, height, this.reversed ? axisIndex : pos, this.reversed ? pos : axisIndex);
            pos += len;
            index++;
        }
        return this.items;
    }
}
