/*
 * Wraps an iterator in one of two read-only modes, chosen by the constructor. Mode 0 is built from
 * a CountedSequence and lazily skips that sequence's first count elements before yielding the
 * rest. Mode 1 pairs each element with its zero-based position as an IndexedValue. Both modes
 * reject remove.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class IndexingIterator implements Iterator, Marker5 {
    public final Iterator source;
    public int index;
    public final int mode;

    public IndexingIterator(Iterator iterator) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.source = iterator;
    }

    public IndexingIterator(CountedSequence ch) {
        this.mode = 0;
        this.source = ch.source.iterator();
        // In mode 0, index holds how many elements are still to skip; the skipping happens on the
        // first hasNext or next call.
        this.index = ch.count;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                while (true) {
                    int i = this.index;
                    Iterator iterator = this.source;
                    // Skipping stops once index reaches zero or the source runs dry. For example,
                    // count 2 over [a, b, c] discards a and b, then reports c.
                    if (i <= 0 || !iterator.hasNext()) {
                        return iterator.hasNext();
                    }
                    iterator.next();
                    this.index--;
                }
            default:
                return this.source.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (true) {
                    int i = this.index;
                    Iterator iterator = this.source;
                    if (i <= 0 || !iterator.hasNext()) {
                        return iterator.next();
                    }
                    iterator.next();
                    this.index--;
                }
            default:
                int i2 = this.index;
                this.index = i2 + 1;
                // After Int.MAX_VALUE elements the post-incremented index wraps negative, so an
                // overflow is reported instead of a negative position.
                if (i2 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object next = this.source.next();
                return new IndexedValue(i2, next);
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
