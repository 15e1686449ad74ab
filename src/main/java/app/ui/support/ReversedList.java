/*
 * Read-only reversed view of an ImmutableList that holds no copy of the elements. Each lookup maps
 * index i to size-1-i in the original. Reversing the view again returns the original, and a
 * sub-list comes from the mirrored range of the original, then reversed.
 */
package app.ui.support;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList extends ImmutableList {
    public final transient ImmutableList originalList;

    public ReversedList(ImmutableList immutableListVar) {
        this.originalList = immutableListVar;
    }

    @Override 
    public final boolean contains(Object obj) {
        return this.originalList.contains(obj);
    }

    @Override 
    public final Object get(int i) {
        ImmutableList immutableListVar = this.originalList;
        ComposeBox.checkIndex(i, immutableListVar.size());
        // After the index is checked against size, index 0 maps to the original's last element;
        // with size 5, i=1 reads original index 3.
        return immutableListVar.get((immutableListVar.size() - 1) - i);
    }

    @Override 
    public final int indexOf(Object obj) {
        ImmutableList immutableListVar = this.originalList;
        // The first match in reversed order is the last match in the original, so lastIndexOf is
        // used and mirrored: with size 5, original index 4 becomes 0, and -1 stays -1.
        int i1 = immutableListVar.lastIndexOf(obj);
        return i1 >= 0 ? (immutableListVar.size() - 1) - i1 : -1;
    }

    @Override 
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override 
    public final int lastIndexOf(Object obj) {
        ImmutableList immutableListVar = this.originalList;
        // Mirror of indexOf: the original's first match is the last match in reversed order.
        int i1 = immutableListVar.indexOf(obj);
        return i1 >= 0 ? (immutableListVar.size() - 1) - i1 : -1;
    }

    @Override 
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override 
    public final ImmutableList reverse() {
        // A double reversal returns the original list itself, not a new wrapper.
        return this.originalList;
    }

    @Override 
    public final int size() {
        return this.originalList.size();
    }

    @Override 
    public final ImmutableList subList(int i, int i2) {
        ImmutableList immutableList = this.originalList;
        ComposeBox.checkPositionIndexes(i, i2, immutableList.size());
        // Range [i, i2) maps to [size-i2, size-i) in the original; with size 5, subList(1,3) takes
        // original indices 2 and 3 and reverses them to 3, 2.
        return immutableList.subList(immutableList.size() - i2, immutableList.size() - i).reverse();
    }

    @Override 
    public Object writeReplace() {
        return super.writeReplace();
    }
}
