/*
 * A read-only window of length elements, starting at offset within a parent ArrayBackedList, that
 * shares the parent's backing array instead of copying it. Index checks use the window length.
 * Reads and nested windows are translated into parent positions.
 */
package app.ui.support;

import java.util.Iterator;
import java.util.ListIterator;

public final class ListSubList extends ArrayBackedList {
    public final transient int length;
    final ArrayBackedList parent;
    public final transient int offset;

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public ListSubList(ArrayBackedList list, int i, int i2) {
        this.parent = list;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        // Positions stack on the parent's own start. For example, with a parent start of 4, offset
        // 2 and length 3, this window covers array positions 4+2=6 up to 6+3=9.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final ArrayBackedList subList(int i, int i2) {
        // The bounds are checked against this window before any translation. The new window is cut
        // from the parent directly, so nesting adds no extra layer; for example, offset 2 and
        // subList(1, 3) become parent.subList(3, 5).
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        ArrayBackedList list = this.parent;
        int i3 = this.offset;
        return list.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        // An index outside 0 to length-1 is rejected here, even if the parent has an element at
        // that position.
        IndexChecks.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
