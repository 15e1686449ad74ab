/*
 * Yields the bytes of a ConcatByteString one at a time by walking its leaves in order, each
 * wrapped in a LeafByteIterator. The remaining counter, seeded from totalLength, alone decides
 * hasNext, so next must be called only while hasNext is true.
 */
package app.ui.support;

import java.util.Iterator;

public final class ByteIterator implements Iterator {
    public final LeafIterator chunks;
    public LeafByteIterator currentChunk;
    public int remaining;

    public ByteIterator(ConcatByteString rope) {
        this.chunks = new LeafIterator(rope);
        this.currentChunk = new LeafByteIterator(this.chunks.next());
        this.remaining = rope.totalLength;
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public final Object next() {
        // Move on to the next leaf once the current one is exhausted.
        if (!this.currentChunk.hasNext()) {
            this.currentChunk = new LeafByteIterator(this.chunks.next());
        }
        // Decremented before the read, so with remaining at 1 this call returns the last byte and
        // hasNext then reports false.
        this.remaining = this.remaining - 1;
        return this.currentChunk.nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
