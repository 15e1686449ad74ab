/*
 * Immutable hash set backed by two arrays. Elements holds the members in order for copying and
 * iteration, and table is an open-addressed hash table indexed through mask. Contains probes the
 * table. Iteration uses a list view over elements that is built lazily and cached in asList. The
 * hash code is precomputed, and EMPTY uses the shared empty array for both arrays.
 */
package app.ui.support;

public final class RegularImmutableSet extends ImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, EMPTY_ARRAY, 0, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int elementCount;

    /**
     * The parameter order is hash, mask, elements, count, table, which differs from the field
     * order.
     */
    public RegularImmutableSet(int i, int i7, Object[] objArr, int i32, Object[] objArr32) {
        this.elements = objArr;
        this.hash = i;
        this.table = objArr32;
        this.mask = i7;
        this.elementCount = i32;
    }

    @Override
    public final boolean contains(Object obj) {
        // Null is never a member, and an empty table means an empty set.
        if (obj != null) {
            Object[] objArr = this.table;
            if (objArr.length != 0) {
                // Open addressing with linear probing over the hash table.
                int probe = ComposeUtils.mixHash(obj.hashCode());
                while (true) {
                    int i = probe & this.mask;
                    Object obj2 = objArr[i];
                    // A null slot ends the probe chain, so the loop ends only at a match or an
                    // empty slot, and the table must keep at least one empty slot.
                    if (obj2 == null) {
                        return false;
                    }
                    if (obj2.equals(obj)) {
                        return true;
                    }
                    // The next index is masked on the following pass, so probing wraps: with mask
                    // 7, slot 7 moves to 8 & 7 = 0.
                    probe = i + 1;
                }
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Copies the first elementCount elements to the start of the target array, which must have
        // room for them, and returns that count.
        int i = this.elementCount;
        System.arraycopy(this.elements, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int elementCount() {
        return this.elementCount;
    }

    @Override
    public final int isPartialView() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final UnmodifiableIterator iterator() {
        ImmutableList list = this.asList;
        // The list view is created on first iteration and reused after that.
        if (list == null) {
            ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
            int i2 = this.elementCount;
            // An empty set iterates over the shared empty list instead of allocating one.
            if (i2 == 0) {
                list = RegularImmutableList.EMPTY;
            } else {
                list = new RegularImmutableList(i2, this.elements);
            }
            this.asList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.elementCount;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
