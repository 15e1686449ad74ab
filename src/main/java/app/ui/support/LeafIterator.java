package app.ui.support;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public final class LeafIterator implements Iterator {

    public final Stack pending = new Stack();
    public ByteChunk current;

    public LeafIterator(ByteSequence byteSequence) {
        while (byteSequence instanceof ConcatByteString) {
            ConcatByteString concatByteString = (ConcatByteString) byteSequence;
            this.pending.push(concatByteString);
            byteSequence = concatByteString.left;
        }
        this.current = (ByteChunk) byteSequence;
    }

    @Override // java.util.Iterator
    public final ByteChunk next() {
        ByteChunk piece = this.current;
        if (piece == null) {
            throw new NoSuchElementException();
        }
        ByteChunk nextPiece;
        // Walk to the next leaf that holds at least one byte.
        while (true) {
            Stack stack = this.pending;
            if (stack.isEmpty()) {
                nextPiece = null;
                break;
            }
            ByteSequence byteSequence = ((ConcatByteString) stack.pop()).right;
            while (byteSequence instanceof ConcatByteString) {
                ConcatByteString concatByteString = (ConcatByteString) byteSequence;
                stack.push(concatByteString);
                byteSequence = concatByteString.left;
            }
            nextPiece = (ByteChunk) byteSequence;
            if (nextPiece.bytes.length != 0) {
                break;
            }
        }
        this.current = nextPiece;
        return piece;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
