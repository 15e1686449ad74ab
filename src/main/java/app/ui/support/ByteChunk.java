/*
 * Holds one array's bytes and does the leaf-level work of a ByteSequence tree: bounded copies and
 * writes, hashing, equality and incremental UTF-8 checking. partialHash and partialIsValidUtf8
 * take a running value and return the updated one. Passing the result from one chunk into the
 * next, in order, therefore matches one pass over the joined bytes. hashCode caches its result,
 * and equals uses that cache as a shortcut.
 */
package app.ui.support;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A byte sequence backed by one array, the leaf of a ConcatByteString tree. The array is taken as
 * given and must not be changed afterwards.
 */
public final class ByteChunk extends ByteSequence {
    public final byte[] bytes;

    /** Zero means not computed yet; hashCode never stores zero. */
    private int hash = 0;

    public ByteChunk(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public Iterator iterator() {
        // Each iterator has its own position starting at 0, so several can walk the array at once;
        // bytes come back boxed as Byte.
        return new Iterator() {
            private int position = 0;

            @Override
            public boolean hasNext() {
                return this.position < bytes.length;
            }

            @Override
            public Byte next() {
                if (this.position >= bytes.length) {
                    throw new NoSuchElementException();
                }
                return bytes[this.position++];
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public int getDepth() {
        return 0;
    }

    @Override
    public boolean isBalanced() {
        return true;
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, length);
    }

    @Override
    public void writeTo(OutputStream out, int sourceOffset, int length) {
        try {
            out.write(this.bytes, sourceOffset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toStringUtf8() throws UnsupportedEncodingException {
        return new String(this.bytes, "UTF-8");
    }

    /**
     * Compares this chunk's first length bytes with other's bytes from offset on.
     */
    public boolean rangeEquals(ByteChunk other, int offset, int length) {
        // Only other's bounds are checked; this chunk must hold at least length bytes, or the loop
        // throws ArrayIndexOutOfBoundsException.
        if (length > other.size()) {
            throw new IllegalArgumentException("Length too large: " + length + size());
        }
        if (offset + length > other.size()) {
            throw new IllegalArgumentException("Ran off end of other: " + offset + ", " + length + ", " + other.size());
        }
        // Example: this = {1, 2}, other = {0, 1, 2}, offset 1, length 2 compares 1 with 1 and 2
        // with 2, so the result is true.
        for (int i = 0; i < length; i++) {
            if (this.bytes[i] != other.bytes[offset + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteSequence)) {
            return false;
        }
        ByteSequence other = (ByteSequence) o;
        if (size() != other.size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (other instanceof ByteChunk) {
            ByteChunk chunk = (ByteChunk) other;
            // Equal contents always give equal hashes, so two cached and different hashes prove
            // inequality without a scan; an uncached side (0) skips the shortcut.
            if (this.hash != 0 && chunk.hash != 0 && this.hash != chunk.hash) {
                return false;
            }
            return rangeEquals(chunk, 0, size());
        }
        // A tree compares itself leaf by leaf.
        return other.equals(this);
    }

    @Override
    public int hashCode() {
        int h = this.hash;
        // Example: bytes {1, 2} fold from the seed 2 to (2 * 31 + 1) * 31 + 2 = 1955.
        if (h == 0) {
            // Seeded with the length; a zero result becomes 1 so it stays cached.
            h = partialHash(this.bytes.length, 0, this.bytes.length);
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }

    @Override
    public int getHash() {
        return this.hash;
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        // Bytes are signed, so 0x80 adds -128, and the int wraps on overflow; folding a second
        // range from the first range's result equals folding both in one call.
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + this.bytes[i];
        }
        return h;
    }

    @Override
    public boolean isValidUtf8() {
        // An unfinished character at the end leaves a non-zero state, so truncated input counts as
        // invalid, just like malformed input (-1).
        return partialIsValidUtf8(0, 0, this.bytes.length) == 0;
    }

    /**
     * State: 0 at a character boundary, -1 once malformed. An unfinished character keeps its lead
     * byte in bits 0-7 and its second and third bytes, when read, inverted in bits 8-15 and plain
     * in bits 16-23, so the next piece can finish the check.
     */
    @Override
    public int partialIsValidUtf8(int state, int offset, int length) {
        byte[] b = this.bytes;
        int index = offset;
        int limit = offset + length;
        // The character left over from the previous piece is finished before the main loop; an
        // empty piece or a malformed state passes through unchanged.
        if (state != 0) {
            if (state == -1 || index >= limit) {
                return state;
            }
            // The low byte of the state is the lead byte, sign-extended; the signed comparisons
            // work because bytes 0x80 and up are negative in Java.
            int byte1 = (byte) state;
            if (byte1 < (byte) 0xE0) {
                // Leads 0xC0 and 0xC1 would be overlong; a next byte above (byte) 0xBF is not a
                // continuation byte (0x80..0xBF).
                if (byte1 < (byte) 0xC2 || b[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // When no second byte was stored, ~(state >> 8) is 0, and a real continuation byte
                // is never 0, so 0 means it must be read from this piece.
                int byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = b[index++];
                    if (index >= limit) {
                        return incompleteState(byte1, byte2);
                    }
                }
                // Per UTF-8, after lead 0xE0 the second byte must be at least 0xA0 (else
                // overlong), and after 0xED it must be below 0xA0 (else a surrogate).
                if (byte2 > (byte) 0xBF
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        || b[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                int byte2 = (byte) ~(state >> 8);
                int byte3 = 0;
                if (byte2 == 0) {
                    byte2 = b[index++];
                    if (index >= limit) {
                        return incompleteState(byte1, byte2);
                    }
                } else {
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = b[index++];
                    if (index >= limit) {
                        return incompleteState(byte1, byte2, byte3);
                    }
                }
                // The shift test fails for leads above 0xF4, for 0xF0 with a second byte below
                // 0x90 (overlong) and for 0xF4 with one of 0x90 or more (past the last code
                // point).
                if (byte2 > (byte) 0xBF
                        || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || byte3 > (byte) 0xBF
                        || b[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        // Main scan: ASCII bytes, non-negative as signed, are skipped by the inner loop; reaching
        // limit between characters returns 0.
        while (true) {
            int byte1;
            do {
                if (index >= limit) {
                    return 0;
                }
            } while ((byte1 = b[index++]) >= 0);
            if (byte1 < (byte) 0xE0) {
                if (index >= limit) {
                    // A two-byte lead at the end becomes the whole state; it is negative but never
                    // -1, since 0xFF takes the four-byte branch, and leads below 0xC2 are rejected
                    // on resume.
                    return byte1;
                }
                if (byte1 < (byte) 0xC2 || b[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // A three-byte lead needs two more bytes in this piece; with fewer, the lead and
                // any byte present are packed into the state.
                if (index >= limit - 1) {
                    return incompleteState(b, index, limit);
                }
                int byte2 = b[index++];
                if (byte2 > (byte) 0xBF
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        || b[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                if (index >= limit - 2) {
                    return incompleteState(b, index, limit);
                }
                int byte2 = b[index++];
                if (byte2 > (byte) 0xBF
                        || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || b[index++] > (byte) 0xBF
                        || b[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
    }

    private static int incompleteState(int byte1) {
        // Leads above 0xF4 never start a valid character, so they are rejected at once; the other
        // lead checks wait for the resume.
        return byte1 > (byte) 0xF4 ? -1 : byte1;
    }

    private static int incompleteState(int byte1, int byte2) {
        // Example: lead 0xE2 followed by 0x82 packs to 0x7DE2, because the sign bits cancel and
        // 0x82 is stored inverted as 0x7D.
        return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF) ? -1 : byte1 ^ (byte2 << 8);
    }

    private static int incompleteState(int byte1, int byte2, int byte3) {
        return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF)
                ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }

    // index is just past the lead byte; 0 to 2 more bytes of the character remain before limit.
    private static int incompleteState(byte[] b, int index, int limit) {
        int byte1 = b[index - 1];
        switch (limit - index) {
            case 0:
                return incompleteState(byte1);
            case 1:
                return incompleteState(byte1, b[index]);
            case 2:
                return incompleteState(byte1, b[index], b[index + 1]);
            default:
                throw new AssertionError();
        }
    }
}
