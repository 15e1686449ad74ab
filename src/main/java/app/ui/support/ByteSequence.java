/*
 * Declares the operations that chunks and concatenation trees share, and builds balanced trees
 * from runs of pieces. The partial methods take a running state, so a tree can feed its leaves
 * left to right and reach the answer a single array would give.
 */
package app.ui.support;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

/**
 * Immutable sequence of bytes. A ByteChunk holds its bytes in one array; a ConcatByteString joins
 * two sequences without copying them, so long values built from many pieces are trees of chunks.
 */
public abstract class ByteSequence implements Iterable {
    /**
     * One shared empty instance; concat drops empty sides instead of building nodes for them.
     */
    public static final ByteSequence EMPTY = new ByteChunk(ByteArrays.EMPTY);

    public abstract int size();

    public abstract Iterator iterator();

    /** Height of the tree under this sequence; 0 for a chunk. */
    public abstract int getDepth();

    public abstract boolean isBalanced();

    public abstract boolean isValidUtf8();

    /**
     * Checks bytes offset..offset+length as UTF-8 continuing from state, which is 0 at a
     * character boundary, -1 once malformed, and otherwise encodes the bytes of an unfinished
     * character (see ByteChunk).
     */
    public abstract int partialIsValidUtf8(int state, int offset, int length);

    /** Folds bytes offset..offset+length into h as h = h * 31 + b. */
    public abstract int partialHash(int h, int offset, int length);

    /** The cached hash code, 0 when not computed yet. */
    public abstract int getHash();

    public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int length);

    public abstract String toStringUtf8() throws UnsupportedEncodingException;

    public abstract void writeTo(OutputStream out, int sourceOffset, int length);

    /**
     * Joins the next length pieces of the iterator, halving the run at each level so the tree
     * stays balanced; length must be at least 1.
     */
    public static ByteSequence concat(Iterator pieces, int length) {
        // Pieces are taken in iterator order, left half first, so byte order is kept; five pieces
        // a..e become ((a b) (c (d e))).
        if (length == 1) {
            return (ByteSequence) pieces.next();
        }
        int half = length >>> 1;
        ByteSequence left = concat(pieces, half);
        ByteSequence right = concat(pieces, length - half);
        // An empty side adds nothing, so the other side is returned as it is.
        if (left.size() == 0) {
            return right;
        }
        if (right.size() == 0) {
            return left;
        }
        // The check is written as a subtraction so it cannot overflow itself, as left.size() +
        // right.size() could.
        if (Integer.MAX_VALUE - left.size() < right.size()) {
            throw new IllegalArgumentException("ByteString would be too long: " + left.size() + "+" + right.size());
        }
        return new ConcatByteString(left, right);
    }
}
