/*
 * Wraps a sequence together with a non-negative count and hands iteration to
 * CountedSequenceIterator. drop merges counts into one wrapper instead of nesting.
 */
package app.ui.support;

import java.util.Iterator;

public final class CountedSequence implements ItemSequence, DroppableSequence {
    public final ItemSequence source;
    public final int count;

    public CountedSequence(ItemSequence sequence, int i) {
        this.source = sequence;
        this.count = i;
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override
    public final ItemSequence drop(int i) {
        // Example: count 3 and drop(2) give a wrapper over source with count 5. Count
        // Integer.MAX_VALUE and drop(1) overflow to a negative sum, so the call nests instead.
        int i2 = this.count + i;
        // On overflow wrap this sequence instead of adding up the counts
        if (i2 < 0) {
            return new CountedSequence(this, i);
        }
        return new CountedSequence(this.source, i2);
    }

    @Override
    public final Iterator iterator() {
        return new CountedSequenceIterator(this);
    }
}
