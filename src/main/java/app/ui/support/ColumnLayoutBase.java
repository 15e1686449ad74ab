/*
 * Lays out one run of items across a row of fixed-size slots. buildRun loads a chunk of items from
 * the LayoutCache and assigns each item consecutive slots by its span. It sizes each item with
 * measureSpan and creates it through the ConfigSpec builder.
 */
package app.ui.support;

import java.util.List;

public abstract class ColumnLayoutBase {
    public final boolean isFixedWidth;
    public final ConfigSpec builder;
    public final int count;
    public final int spacing;
    public final SizeSpec2 sizes;
    public final LayoutCache source;

    public ColumnLayoutBase(boolean isFixedWidth, SizeSpec2 sizes, int count, int spacing, ConfigSpec builder, LayoutCache source) {
        this.isFixedWidth = isFixedWidth;
        this.sizes = sizes;
        this.count = count;
        this.spacing = spacing;
        this.builder = builder;
        this.source = source;
    }

    // Constraints that fix the cross-axis size to the combined size of the spanned slots.
    public final long measureSpan(int i, int i2) {
        int width;
        // A span of one reads the slot's size directly. Wider spans measure from the start of the
        // first slot to the end of the last one.
        if (i2 == 1) {
            width = ((int[]) this.sizes.widths)[i];
        } else {
            // Example: offsets {0,50,110}, widths {40,50,60}, i=0, i2=3 gives last=2, so the width
            // is 110+60-0=170.
            int last = (i2 + i) - 1;
            int[] offsets = (int[]) this.sizes.offsets;
            width = offsets[last] + ((int[]) this.sizes.widths)[last] - offsets[i];
        }
        int max = Math.max(0, width);
        // When isFixedWidth is set, the span size fixes the first constraint pair and the second
        // pair runs from 0 to Integer.MAX_VALUE. Otherwise the roles are swapped.
        if (this.isFixedWidth) {
            if (max < 0) {
                ArgumentChecks.fail("width must be >= 0");
            }
            return ConstraintsUtils.constrain(max, max, 0, Integer.MAX_VALUE);
        }
        if (max < 0) {
            ArgumentChecks.fail("height must be >= 0");
        }
        return ConstraintsUtils.constrain(0, Integer.MAX_VALUE, max, max);
    }

    /**
     * Builds the LayoutGroup for run i. Item indices start at the chunk's code, and slots are
     * handed out left to right.
     */
    public final LayoutGroup buildRun(int i) {
        LineChunk lineChunk = this.source.loadLines(i);
        List data = (List) lineChunk.data;
        int size = data.size();
        // code first holds the index just past this chunk's last item.
        int code = lineChunk.code + size;
        // An empty run, or one that ends exactly at count, gets no trailing spacing. For example,
        // code 4 plus 3 items with count 7 gives 0; with count 10 it gives spacing.
        if (size == 0 || code == this.count) {
            code = 0;
        } else {
            code = this.spacing;
        }
        LayoutItem[] layoutItemArr = new LayoutItem[size];
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            int size2 = (int) ((CharWidth) data.get(i3)).size;
            // Each item starts at slot i2 and covers size2 slots. i2 then moves past them.
            layoutItemArr[i3] = this.builder.createItem(lineChunk.code + i3, measureSpan(i2, size2), i2, size2, code);
            i2 += size2;
        }
        // The cast requires this instance to be a ColumnLayout; any other subclass throws
        // ClassCastException here.
        ColumnLayout layout = (ColumnLayout) this;
        return new LayoutGroup(i, layoutItemArr, layout.slots, data, layout.isVertical, code);
    }
}
