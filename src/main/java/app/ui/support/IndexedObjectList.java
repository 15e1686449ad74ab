/*
 * Stores objects at chosen non-negative indices in a backing array that grows on demand, and
 * counts the filled slots.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Iterator;

public final class IndexedObjectList extends SimpleList {
    public Object[] elements;
    public int size;

    @Override
    public final Iterator iterator() {
        return new IndexedObjectListIterator(this);
    }

    @Override
    public final Object get(int index) {
        Object[] objArr = this.elements;
        // The index is checked against capacity, not size, so both unset slots and out-of-range
        // indices return null.
        if (index < 0 || index >= objArr.length) {
            return null;
        }
        return objArr[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void setItem(int i, AnnotationsHolder annotationsHolder) {
        Object[] objArr = this.elements;
        if (objArr.length <= i) {
            // Grow by doubling until the index fits
            int length = objArr.length;
            // Example: with capacity 4 and index 9, the length doubles to 8, which is still not
            // above 9, then to 16, and the contents are copied into the 16-slot array.
            do {
                length *= 2;
            } while (length <= i);
            Object[] objArrCopyOf = Arrays.copyOf(this.elements, length);
            Intrinsics.checkNotNullExpressionValue(objArrCopyOf, "copyOf(...)");
            this.elements = objArrCopyOf;
        }
        Object[] objArr2 = this.elements;
        // size rises only when the slot was empty; replacing an existing item leaves it unchanged.
        if (objArr2[i] == null) {
            this.size++;
        }
        objArr2[i] = annotationsHolder;
    }
}
