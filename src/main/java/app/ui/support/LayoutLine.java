/*
 * Models one line of children in a layout. The constructor takes the largest child extent on the
 * cross axis as crossSize. place then fills positions with an x,y pair per child, laying children
 * end to end along the main axis and aligning each one on the cross axis. shift later moves every
 * main-axis coordinate by a delta. The vertical flag decides which axis is main, and place must
 * run before positions hold real coordinates.
 */
package app.ui.support;

import java.util.List;

public final class LayoutLine {
    public int offset;
    public final int crossSize;
    public final long data;
    public final Alignment2 horizontalAlignment;
    public final int index;
    public final List items;
    public final Object key;
    public final boolean reverseLayout;
    public final int size;
    public final LayoutDirection spacing;
    public final boolean vertical;
    public final VerticalAlignment verticalAlignment;
    public final int[] positions;
    public int crossOffset;

    public LayoutLine(int i, int i2, List list, long j, Object obj, Orientation orientation, Alignment2 horizontalAlignment2, VerticalAlignment verticalAlignment2, LayoutDirection layoutDirection, boolean z) {
        this.index = i;
        this.size = i2;
        this.items = list;
        this.data = j;
        this.key = obj;
        this.horizontalAlignment = horizontalAlignment2;
        this.verticalAlignment = verticalAlignment2;
        this.spacing = layoutDirection;
        this.reverseLayout = z;
        // vertical ends up true only for Orientation.Vertical, and every other orientation lays
        // children out horizontally.
        boolean z2 = true;
        if (orientation != Orientation.Vertical) {
            z2 = false;
        }
        this.vertical = z2;
        int size2 = list.size();
        int maxCross = 0;
        for (int i3 = 0; i3 < size2; i3++) {
            ChildPlaceable child = (ChildPlaceable) list.get(i3);
            // In a vertical line the cross axis is horizontal, so the widest child wins; otherwise
            // the tallest does. For example, heights 10, 24 and 16 in a horizontal line give
            // crossSize 24.
            maxCross = Math.max(maxCross, !z2 ? child.height : child.width);
        }
        this.crossSize = maxCross;
        this.positions = new int[this.items.size() * 2];
        // crossOffset holds Integer.MIN_VALUE until place assigns it.
        this.crossOffset = Integer.MIN_VALUE;
    }

    // Each child takes two slots in positions: x then y.
    public final void place(int i, int i2, int i3) {
        this.offset = i;
        boolean z = this.vertical;
        // crossOffset records i3 for vertical lines and i2 for horizontal ones.
        this.crossOffset = z ? i3 : i2;
        List list = this.items;
        int size = list.size();
        for (int i5 = 0; i5 < size; i5++) {
            ChildPlaceable child = (ChildPlaceable) list.get(i5);
            int i8 = i5 * 2;
            int[] iArr = this.positions;
            int mainSize;
            if (z) {
                Alignment2 alignment2 = this.horizontalAlignment;
                if (alignment2 == null) {
                    Assertions.throwIllegalStateException("null horizontalAlignment");
                    throw new KotlinNothingValueException();
                }
                // x comes from aligning the child's width within i2 using the layout direction,
                // and y is the running main-axis offset.
                iArr[i8] = alignment2.align(child.width, i2, this.spacing);
                iArr[i8 + 1] = i;
                mainSize = child.height;
            } else {
                iArr[i8] = i;
                VerticalAlignment alignment = this.verticalAlignment;
                if (alignment == null) {
                    Assertions.throwIllegalStateException("null verticalAlignment");
                    throw new KotlinNothingValueException();
                }
                iArr[i8 + 1] = ((Shape) alignment).align(child.height, i3);
                mainSize = child.width;
            }
            // The running offset advances by each child's main-axis size. For example, a
            // horizontal line placed at 5 with child widths 10 and 20 gets x values 5 and 15, and
            // the offset ends at 35.
            i += mainSize;
        }
    }

    public final void shift(int i) {
        this.offset += i;
        int length = this.positions.length;
        for (int i2 = 0; i2 < length; i2++) {
            boolean z = this.vertical;
            // Only main-axis slots move: even (x) slots for horizontal lines and odd (y) slots for
            // vertical ones. For example, vertical positions [3,5,3,15] shifted by 2 become
            // [3,7,3,17].
            if ((!z && i2 % 2 == 0) || (z && i2 % 2 == 1)) {
                int[] iArr = this.positions;
                iArr[i2] = iArr[i2] + i;
            }
        }
    }
}
