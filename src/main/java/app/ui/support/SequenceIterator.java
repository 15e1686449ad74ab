/*
 * Iterator over a KeySetView whose hasNext and next delegate to a sequence built from a
 * SlotScanContinuation. That continuation receives both the owner and this iterator. remove
 * deletes the map slot at lastReturnedIndex.
 */
package app.ui.support;

import java.util.Iterator;

public final class SequenceIterator implements Iterator, Marker5 {
    public final KeySetView owner;
    /**
     * A value of -1 means there is nothing to remove.
     */
    public int lastReturnedIndex = -1;
    public final CoroutineScopeLike iterator;

    public SequenceIterator(KeySetView owner) {
        this.owner = owner;
        this.iterator = CharClassifier2.buildSequence(new SlotScanContinuation(owner, this, null));
    }

    public final boolean hasNext() {
        return iterator.hasNext();
    }

    public final Object next() {
        return iterator.next();
    }

    public final void remove() {
        // Without a recorded index, remove does nothing instead of throwing. Resetting the index
        // makes a second remove in a row a no-op.
        if (this.lastReturnedIndex != -1) {
            this.owner.mutableMap.removeAt(this.lastReturnedIndex);
            this.lastReturnedIndex = -1;
        }
    }
}
