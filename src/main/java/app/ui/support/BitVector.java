/*
 * Three structures share one class, chosen by variant and all keeping their data in next and bits.
 * Variant 1 is a growable bit sequence of 64-bit buckets chained through next. Variant 0 is a bit
 * set whose bits past 127 live in a long[] in next. Variant 2 reads header lines from a LineSource
 * in next. Insert and remove shift later bits by one across buckets, and the methods assume next
 * holds their variant's type, so mixing them makes the casts fail.
 */
package app.ui.support;

public final class BitVector {
    // 0: bit vector with a long[] tail, 1: chained 64-bit bucket, 2: header line reader
    public final int variant;
    /**
     * The next BitVector bucket, the long[] tail or the LineSource, by variant; null ends a bucket
     * chain.
     */
    public Object next;
    /**
     * Bits 0 to 63 of this bucket, or the remaining length limit passed to each readLine.
     */
    public long bits;

    public BitVector(LineSource source) {
        this.variant = 2;
        NullChecks.checkNotNullParameter(source, "source");
        this.next = source;
        // The limit starts at 262144 and shrinks by each line's length as headers are read.
        this.bits = 262144L;
    }

    public BitVector(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                this.bits = 0L;
                break;
        }
    }

    /**
     * Counts set bits below index i. Example: bits 0b1011 and i 2 give bitCount(0b1011 & 0b11) =
     * 2. For i of 64 or more, this bucket's full count is added to the next bucket's rank of i -
     * 64, and with no next bucket the count stops here.
     */
    public int rank(final int i) {
        BitVector bucket = (BitVector) this.next;
        if (bucket == null) {
            return i < 64 ? Long.bitCount((1L << i) - 1 & this.bits) : Long.bitCount(this.bits);
        }
        // The test is needed because Java shifts a long by i mod 64, so 1L << 64 equals 1 and
        // would give a wrong mask.
        if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        }
        return Long.bitCount(this.bits) + bucket.rank(i - 64);
    }

    /**
     * Inserts value at i and moves each bit from i upward one place. Example: bits 0b101 and
     * insertBit(1, true) keep low part 0b1, move 0b100 to 0b1000 for 0b1001, then set bit 1,
     * giving 0b1011.
     */
    public void insertBit(final int i, final boolean value) {
        if (i >= 64) {
            ensureNext();
            ((BitVector) this.next).insertBit(i - 64, value);
            return;
        }
        long current = this.bits;
        // Bit 63 is pushed out by the shift, so it is saved and inserted at index 0 of the next
        // bucket.
        boolean carry = (Long.MIN_VALUE & current) != 0;
        long shifted = (current & ((1L << i) - 1)) | ((current & (~((1L << i) - 1))) << 1);
        this.bits = shifted;
        if (value) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // Even a false carry is inserted when a next bucket exists, so the bits stored there also
        // move up.
        if (carry || this.next != null) {
            ensureNext();
            ((BitVector) this.next).insertBit(0, carry);
        }
    }

    /**
     * Removes index i, moves higher bits down one place and returns whether the removed bit was
     * set. Example: bits 0b1011 and removeBit(1) clear to 0b1001, keep low 0b1, rotate 0b1000 to
     * 0b100, giving 0b101 and returning true.
     */
    public boolean removeBit(final int i) {
        if (i >= 64) {
            ensureNext();
            return ((BitVector) this.next).removeBit(i - 64);
        }
        long mask = 1L << i;
        long current = this.bits;
        boolean wasSet = (current & mask) != 0;
        long cleared = current & ~mask;
        this.bits = cleared;
        long lowMask = mask - 1;
        // Bit i is already clear, so the rotate leaves bit 63 clear; it is refilled from the next
        // bucket's bit 0, which is removed there so later buckets shift too.
        this.bits = (lowMask & cleared) | Long.rotateRight(~lowMask & cleared, 1);
        BitVector bucket = (BitVector) this.next;
        if (bucket != null) {
            if (bucket.getBit(0)) {
                setBit(63);
            }
            ((BitVector) this.next).removeBit(0);
        }
        return wasSet;
    }

    /**
     * Reading index 64 or more allocates an empty next bucket if none exists, which later makes
     * insertBit propagate.
     */
    public boolean getBit(final int i) {
        if (i >= 64) {
            ensureNext();
            return ((BitVector) this.next).getBit(i - 64);
        }
        return (this.bits & (1L << i)) != 0;
    }

    public void ensureNext() {
        if (this.next == null) {
            this.next = new BitVector(1);
        }
    }

    public void setBit(final int i) {
        if (i >= 64) {
            ensureNext();
            ((BitVector) this.next).setBit(i - 64);
            return;
        }
        this.bits |= 1L << i;
    }

    /**
     * With no next bucket the index is already clear, so nothing is allocated.
     */
    public void clearBit(final int i) {
        if (i >= 64) {
            BitVector bucket = (BitVector) this.next;
            if (bucket != null) {
                bucket.clearBit(i - 64);
                return;
            }
            return;
        }
        this.bits &= ~(1L << i);
    }

    /**
     * Zeros every bucket in the chain but keeps them allocated.
     */
    public void clear() {
        this.bits = 0L;
        BitVector bucket = (BitVector) this.next;
        if (bucket != null) {
            bucket.clear();
        }
    }

    /**
     * Returns the first clear index at or after i, reading bits for 0 to 63, treating 64 to 127 as
     * clear and reading the long[] tail from 128. Example: bits 0b0111 and i 0 give 3.
     */
    public int nextClearBit(int i) {
        if (i < 64) {
            // Shifting right then left by i drops indices below i; 64 means none clear from i to
            // 63.
            int trailing = Long.numberOfTrailingZeros(~this.bits >>> i << i);
            if (trailing < 64) {
                return trailing;
            }
        }
        // Always returns max(i, 64) here, since trailing equals the shift, at most 63, so the tail
        // loop runs only for i of 128 or more.
        if (i < 128) {
            int shift = Math.max(i - 64, 0);
            int trailing = Long.numberOfTrailingZeros(~0L >>> shift << shift);
            if (trailing < 64) {
                return trailing + 64;
            }
        }
        int start = Math.max(i, 128);
        // Tail word w holds indices 128 + 64w upward. Example: i 200 gives firstWord 1 and offset
        // 8, so the scan starts at 200.
        int firstWord = start / 64 - 2;
        long[] words = (long[]) this.next;
        int length = words.length;
        for (int word = firstWord; word < length; word++) {
            long inverted = ~words[word];
            if (word == firstWord) {
                int offset = start % 64;
                inverted = inverted >>> offset << offset;
            }
            int trailing = Long.numberOfTrailingZeros(inverted);
            if (trailing < 64) {
                return word * 64 + 128 + trailing;
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Reads lines until the first empty one and returns the built headers. A line where
     * StringUtils.indexOf finds a colon is split there into name and value, and any other line
     * gets an empty name, dropping a leading colon.
     */
    public HeaderList readHeaders() {
        final HeadersBuilder headersBuilder = new HeadersBuilder(0, false);
        while (true) {
            String str = ((LineSource) this.next).readLine(this.bits);
            this.bits -= str.length();
            if (str.length() == 0) {
                return headersBuilder.build();
            }
            int colonIndex = StringUtils.indexOf(str, ':', 1, 4);
            if (colonIndex == -1) {
                // charAt(0) cannot fail, as an empty line has already returned.
                if (str.charAt(0) == ':') {
                    String strSubstring = str.substring(1);
                    NullChecks.checkNotNullExpressionValue(strSubstring, "this as java.lang.String).substring(startIndex)");
                    headersBuilder.add("", strSubstring);
                } else {
                    headersBuilder.add("", str);
                }
            } else {
                String strSubstring2 = str.substring(0, colonIndex);
                NullChecks.checkNotNullExpressionValue(strSubstring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String strSubstring3 = str.substring(colonIndex + 1);
                NullChecks.checkNotNullExpressionValue(strSubstring3, "this as java.lang.String).substring(startIndex)");
                headersBuilder.add(strSubstring2, strSubstring3);
            }
        }
    }

    @Override
    public String toString() {
        // Variant 0 lists set indices in brackets, variant 1 prints the later buckets, xx, then
        // this bucket in binary, and variant 2 uses Object.toString.
        switch (this.variant) {
            case 0:
                StringBuilder sb = new StringBuilder("BitVector [");
                boolean first = true;
                // Scans (tail length + 2) × 64 indices, covering both leading words and every tail
                // word.
                for (int i = 0; i < (((((long[]) this.next).length + 2) * 64) * 1); i++) {
                    if (i < 64) {
                        if ((this.bits & (1L << i)) == 0) {
                            continue;
                        }
                    } else if (i < 128) {
                        if ((0L & (1L << (i - 64))) == 0) {
                            continue;
                        }
                    } else {
                        long[] words = (long[]) this.next;
                        if (words.length == 0) {
                            continue;
                        }
                        int word = (i / 64) - 2;
                        if (word >= words.length || (words[word] & (1L << (i % 64))) == 0) {
                            continue;
                        }
                    }
                    if (!first) {
                        sb.append(", ");
                    }
                    sb.append(i);
                    first = false;
                }
                sb.append(']');
                String string = sb.toString();
                NullChecks.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            case 1:
                return this.next == null ? Long.toBinaryString(this.bits) : ((BitVector) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }
}
