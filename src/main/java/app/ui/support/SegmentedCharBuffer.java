package app.ui.support;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Content lives in one of three modes: a span of an external array (sourceStart >= 0), one owned
 * buffer, or full retired segments followed by the current buffer. cachedString and cachedChars
 * must be cleared on every change.
 */
public final class SegmentedCharBuffer {
    public static final char[] EMPTY = new char[0];

    public String cachedString;
    public char[] cachedChars;

    public ArrayList segments;
    public char[] buffer;
    public boolean segmented;
    public int count;

    // Optional span into an externally-owned char array.
    // When sourceStart >= 0, content references sourceChars[sourceStart..sourceStart+sourceLength)
    // and no segments/buffer are used. This avoids a copy.
    public char[] sourceChars;
    public int sourceStart;
    public int sourceLength;
    public final CharArrayPool pool;

    public SegmentedCharBuffer(final CharArrayPool pool) {
        this.pool = pool;
        // buffer allocated lazily on first append
    }

    public SegmentedCharBuffer(final char[] data) {
        this.pool = null;
        buffer = data;
        count = data.length;
        // Takes ownership of data as-is; all of it counts as content, so count equals its length.
        sourceStart = -1; // owns buffer
    }

    /**
     * Returns to owning mode and empties the content but keeps the current buffer for reuse; it
     * allocates only when no buffer exists yet.
     */
    public final char[] clearAndGetBuffer() {
        sourceStart = -1; // revert to owning mode
        count = 0;
        sourceLength = 0;
        sourceChars = null;
        cachedString = null;
        cachedChars = null;
        if (segmented) {
            clearSegments();
        }
        if (buffer == null) {
            buffer = allocate(0);
        }
        return buffer;
    }

    /** Appends a substring directly from a String — loads slices into internal buffer. */
    public final void appendString(final String src, int offset, int length) {
        // Relocate span to buffer if sourceStart >= 0, then append directly like regular mode.
        if (sourceStart >= 0) {
            // Copies the span into an owned buffer with room for length more chars, so the append
            // below never writes into the external array.
            relocateContent(length);
        }
        // Outside span mode the buffer must already be allocated through clearAndGetBuffer or
        // ensureCapacity; after release it is null.
        cachedString = null;
        cachedChars = null;
        // Fills the free tail of the current buffer first and spills the rest into new segments,
        // so every retired segment is completely full.
        final char[] buf = buffer;
        final int free = buf.length - count;
        if (free >= length) {
            src.getChars(offset, offset + length, buf, count);
            count += length;
            return;
        }
        if (free > 0) {
            src.getChars(offset, offset + free, buf, count);
            offset += free;
            length -= free;
        }
        // Each pass retires the buffer and writes at most one new buffer's worth. Example: a full
        // 500-char buffer plus 1000 more chars gives a 750-char segment, then 250 chars in a
        // 1125-char buffer.
        do {
            startNewSegment();
            final int chunk = Math.min(buffer.length, length);
            src.getChars(offset, offset + chunk, buffer, 0);
            count += chunk;
            offset += chunk;
            length -= chunk;
        } while (length > 0);
    }

    /**
     * Same layout rules and buffer precondition as appendString.
     */
    public final void appendChars(final char[] src, int offset, int length) {
        // Relocate span to buffer if sourceStart >= 0.
        if (sourceStart >= 0) {
            relocateContent(length);
        }
        cachedString = null;
        cachedChars = null;
        final char[] buf = buffer;
        final int free = buf.length - count;
        if (free >= length) {
            System.arraycopy(src, offset, buf, count, length);
            count += length;
            return;
        }
        if (free > 0) {
            System.arraycopy(src, offset, buf, count, free);
            offset += free;
            length -= free;
        }
        do {
            startNewSegment();
            final int chunk = Math.min(buffer.length, length);
            System.arraycopy(src, offset, buffer, 0, chunk);
            count += chunk;
            offset += chunk;
            length -= chunk;
        } while (length > 0);
    }

    /** Allocates a char[] from the pool (if available) or creates a new one. */
    public final char[] allocate(final int remaining) {
        // Without a pool the array is at least 500 chars, even for allocate(0).
        return pool != null ? pool.allocCharBuffer(2, remaining) : new char[Math.max(remaining, 500)];
    }

    /**
     * Drops the retired segments; the current buffer array is kept, and count = 0 empties it.
     */
    public final void clearSegments() {
        segmented = false;
        segments.clear();
        segmentedLength = 0;
        count = 0;
    }

    // --- Parsed values ---

    public final BigDecimal toBigDecimal() {
        // Tries the cheapest source first; only multi-segment content is joined into a new array.
        if (cachedChars != null) {
            return NumberParser.parseBigDecimal(0, cachedChars.length, cachedChars);
        } else if (sourceStart >= 0 && sourceChars != null) {
            return NumberParser.parseBigDecimal(sourceStart, sourceLength, sourceChars);
        } else if (segmentedLength == 0 && buffer != null) {
            return NumberParser.parseBigDecimal(0, count, buffer);
        } else {
            final char[] chars = toCharArray();
            return NumberParser.parseBigDecimal(0, chars.length, chars);
        }
    }

    /**
     * Returns the content as a char[], caching the result.
     */
    public final char[] toCharArray() {
        if (cachedChars != null) return cachedChars;
        if (cachedString != null) return cachedChars = cachedString.toCharArray();
        if (sourceStart >= 0) {
            final int len = sourceLength;
            if (len < 1) return cachedChars = EMPTY;
            return cachedChars = (sourceStart == 0
                ? Arrays.copyOf(sourceChars, len)
                : Arrays.copyOfRange(sourceChars, sourceStart, sourceStart + len));
        }
        final int total = totalLength();
        if (total < 1) return cachedChars = EMPTY;
        final char[] result = new char[total];
        int pos = 0;
        // Fast System.arraycopy for each chunk
        if (segments != null) {
            // Each segment is copied at its full length, which relies on every segment being full
            // when it was retired.
            for (int i = 0, j = segments.size(); i < j; i++) {
                final char[] seg = (char[]) segments.get(i);
                System.arraycopy(seg, 0, result, pos, seg.length);
                pos += seg.length;
            }
        }
        System.arraycopy(buffer, 0, result, pos, count);
        cachedChars = result;
        return result;
    }

    /**
     * Parse an integer directly from buffer chars.
     * Handles leading '-' and processes digits as we already know they're digits.
     *
     * @param isNeg true if the value had a leading '-'
     */
    public final int findCharIndex(final boolean isNeg) {
        // Expects only digits after an optional leading '-'; isNeg skips that first char. Example:
        // "-42" with isNeg true parses "42" and returns -42.
        if (sourceStart >= 0 && sourceChars != null) {
            if (isNeg) {
                return  -NumberParser.parseDigits(sourceStart + 1, sourceLength - 1, sourceChars);
            }
            return  NumberParser.parseDigits(sourceStart, sourceLength, sourceChars);
        }
        if (isNeg) {
            return -NumberParser.parseDigits(1, count - 1, buffer);
        }
        return NumberParser.parseDigits(0, count, buffer);
    }

    // --- String access ---

    /** Returns the content as a String, caching the result. */
    public final String contentsAsString() {
        if (cachedString == null) {
            if (cachedChars != null) {
                cachedString = new String(cachedChars);
            } else if (sourceStart >= 0) {
                final int len = sourceLength;
                if (len < 1) return cachedString = "";
                cachedString = new String(sourceChars, sourceStart, len);
            } else if (segmentedLength == 0) {
                cachedString = count != 0 ? new String(buffer, 0, count) : "";
            } else {
                // Multi-segment: build result via StringBuilder
                final StringBuilder sb = new StringBuilder(segmentedLength + count);
                if (segments != null) {
                    for (int i = 0, len = segments.size(); i < len; i++) {
                        final char[] seg = (char[]) segments.get(i);
                        sb.append(seg, 0, seg.length);
                    }
                }
                sb.append(buffer, 0, count);
                cachedString = sb.toString();
            }
        }
        return cachedString;
    }

    // --- Segment management (segmentedLength tracked in startNewSegment) ---

    public int segmentedLength;

    public final void startNewSegment() {
        if (segments == null) {
            segments = new ArrayList<>();
        }
        final char[] oldBuffer = buffer;
        segmented = true;
        segments.add(oldBuffer);
        // The whole retired array is counted, so only a full buffer may be retired.
        segmentedLength += oldBuffer.length;
        count = 0;
        // Grow: 50% larger, at least 500, cap at 65536
        int newSize = oldBuffer.length + (oldBuffer.length >> 1);
        // Examples: 100 grows to 500, 40000 to 60000, and 50000 is capped at 65536.
        if (newSize < 500) newSize = 500;
        else if (newSize > 65536) newSize = 65536;
        buffer = new char[newSize];
    }

    /**
     * Starts a new segment and returns the new buffer.
     */
    public final char[] startNewSegmentAndGet() {
        // Same growth as startNewSegment, and it also counts the whole old buffer, so call it only
        // when the buffer is full.
        if (segments == null) {
            segments = new ArrayList<>();
        }
        segmented = true;
        segments.add(buffer);
        segmentedLength += buffer.length;
        count = 0;
        int newSize = buffer.length + (buffer.length >> 1);
        if (newSize < 500) newSize = 500;
        else if (newSize > 65536) newSize = 65536;
        return buffer = new char[newSize];
    }

    /**
     * Ensures there is room for at least one more char.
     */
    public final char[] ensureCapacity() {
        // Afterwards buffer[count] is writable.
        if (sourceStart >= 0) {
            relocateContent(1);
        } else if (buffer == null) {
            buffer = allocate(0);
        } else if (count >= buffer.length) {
            startNewSegment();
        }
        return buffer;
    }

    /** Release buffers back to pool. */
    public final void release() {
        sourceStart = -1;
        count = 0;
        sourceLength = 0;
        sourceChars = null;
        cachedString = null;
        cachedChars = null;
        if (segmented) {
            clearSegments();
        }
        // The buffer goes back to pool slot 2 and is nulled, so a later append needs
        // ensureCapacity or clearAndGetBuffer first.
        if (pool != null && buffer != null) {
            final char[] buf = buffer;
            buffer = null;
            pool.charBuffers.set(2, buf);
        }
    }

    // --- Character access ---

    /**
     * Returns a char array holding the content.
     * For span-mode: returns the source array directly (zero allocation).
     * For buffer-mode: returns the current write buffer, or a joined copy when segmented.
     */
    public final char[] getCharsView() {
        // Span mode returns the whole external array, so readers must apply sourceStart and
        // sourceLength; an unsegmented buffer may be longer than count.
        if (sourceStart >= 0) return sourceChars;
        if (cachedChars != null) return cachedChars;
        if (cachedString != null) return cachedChars = cachedString.toCharArray();
        if (segmented) return toCharArray();
        return buffer != null ? buffer : EMPTY;
    }

    /**
     * Reads the span before clearing its fields; the current buffer is reused only when it already
     * holds spanLen + length chars.
     */
    public final void relocateContent(final int length) {
        final int spanLen = sourceLength;
        sourceLength = 0;
        final char[] src = sourceChars;
        sourceChars = null;
        final int start = sourceStart;
        sourceStart = -1;
        final int needed = spanLen + length;
        if (buffer == null || needed > buffer.length) {
            buffer = allocate(needed);
        }
        if (spanLen > 0) {
            System.arraycopy(src, start, buffer, 0, spanLen);
        }
        // Span mode never has segments because setContent clears them, so resetting the length is
        // enough.
        segmentedLength = 0;
        count = spanLen;
    }

    /** Set buffer to a span of an external array — zero copy. */
    public final void setContent(final int start, final int length, final char[] src) {
        // No copy is made: the content changes if src is modified in that range while the span is
        // held.
        cachedString = null;
        cachedChars = null;
        sourceChars = src;
        sourceStart = start;
        sourceLength = length;
        if (segmented) {
            clearSegments();
        }
    }

    public final int totalLength() {
        // Span mode is checked first because its fields override any leftover buffer count.
        if (sourceStart >= 0) return sourceLength;
        if (cachedChars != null) return cachedChars.length;
        if (cachedString != null) return cachedString.length();
        return segmentedLength + count;
    }

    @Override
    public final String toString() {
        return contentsAsString();
    }
}
