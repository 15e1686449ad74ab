/*
 * Walks the inherited array two slots at a time, treating each slot and the one after it as a
 * pair.
 */
package app.ui.support;

public final class ArrayPairIterator extends ReadOnlyArrayIterator {

    public final int kind;

    public ArrayPairIterator(int i) {
        this.kind = i;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Kind 0 returns both slots as an entry, kind 1 returns the first slot, and any other kind
        // returns the second; every kind moves the index on by two.
        switch (this.kind) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                return new ReadOnlyEntry(0, this.array[i], this.array[i + 1]);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.array[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                return this.array[i3 + 1];
        }
    }
}
