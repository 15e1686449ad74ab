/*
 * Walks the items of one chunk of a ChunkTable, read-only: the constructor fixes a half-open range
 * [start, end) from the table's chunk records, and next steps through it, with the object serving
 * as both the Iterable and its own Iterator.
 */
package app.ui.support;

import java.util.Iterator;

public final class ChunkIterator implements Iterable, Iterator, Marker5 {
    public final ChunkTable source;
    public final int endIndex;
    public int index;

    public ChunkIterator(ChunkTable chunkTable, int chunkOffset) {
        this.source = chunkTable;
        int[] iArr = chunkTable.chunks;
        // Chunk records are five ints wide and slot 4 holds the chunk's first item index, so
        // chunkOffset 2 reads its start from chunks[14].
        int chunkStart = iArr[(chunkOffset * 5) + 4];
        int nextOffset = chunkOffset + 1;
        // The range stops where the next chunk starts, or at itemCount when this is the last
        // chunk.
        this.endIndex = (nextOffset < chunkTable.chunkCount ? iArr[(nextOffset * 5) + 4] : chunkTable.itemCount);
        this.index = chunkStart;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.endIndex;
    }

    @Override
    public final Iterator iterator() {
        // Returns itself, so a second for-each over the same object sees an already exhausted
        // iterator.
        return this;
    }

    @Override
    public final Object next() {
        int idx = this.index;
        Object obj = null;
        // An index outside the items array yields null instead of throwing, and the index still
        // advances so hasNext stays bounded by endIndex.
        if (idx >= 0) {
            Object[] objArr = this.source.items;
            if (idx < objArr.length) {
                obj = objArr[idx];
            }
        }
        this.index = idx + 1;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
