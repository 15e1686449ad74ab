/*
 * Turns characters from a Reader into a window of int code points that callers peek at and
 * consume. ensureAvailable is the only place input is read: when the requested index lies past the
 * window it reads one chunk, moves the unconsumed code points to the front of a new array and
 * resets position to 0. advance, consumeString and the peek and read methods all go through it,
 * while offset, line and column track progress for getLocation. A code point outside the accepted
 * printable ranges stops decoding and raises ParseException2.
 */
package app.ui.support;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;

public final class CodePointReader {
    /**
     * Set once the Reader reports no more data; after that no further reads are attempted.
     */
    public boolean eof;
    /**
     * Number of valid entries in codePoints; the entries from position up to limit are not yet
     * consumed.
     */
    public int limit = 0;
    /**
     * Count of code points consumed since the start, unlike position, which restarts at 0 on each
     * refill.
     */
    public int offset = 0;
    public final Reader reader;
    public final char[] charBuffer;
    public int[] codePoints = new int[0];
    public int column = 0;
    public int line = 0;
    public int position = 0;

    public CodePointReader(Reader reader) {
        this.reader = reader;
        this.eof = false;
        // One slot more than the 1024-char read size, so a trailing high surrogate can be
        // completed with one extra char.
        this.charBuffer = new char[1025];
    }

    public final boolean ensureAvailable(int i) {
        if (!this.eof && this.position + i >= this.limit) {
            Reader reader = this.reader;
            char[] cArr = this.charBuffer;
            try {
                int read = reader.read(cArr, 0, 1024);
                if (read <= 0) {
                    this.eof = true;
                } else {
                    int oldLimit = this.limit;
                    int oldPosition = this.position;
                    int remaining = oldLimit - oldPosition;
                    // The new array holds remaining plus read slots; a surrogate pair decodes to
                    // one code point, so the extra char read below still fits.
                    this.codePoints = Arrays.copyOfRange(this.codePoints, oldPosition, oldLimit + read);
                    // Keep a surrogate pair together across reads
                    if (Character.isHighSurrogate(cArr[read - 1])) {
                        if (reader.read(cArr, read, 1) == -1) {
                            this.eof = true;
                        } else {
                            read++;
                        }
                    }
                    // 32 is itself printable, so it serves as the no-error marker.
                    int nonPrintable = 32;
                    int charIndex = 0;
                    int index = remaining;
                    while (charIndex < read) {
                        int codePoint = Character.codePointAt(cArr, charIndex);
                        this.codePoints[index] = codePoint;
                        if ((codePoint >= 32 && codePoint <= 126) || codePoint == 9 || codePoint == 10
                                || codePoint == 13 || codePoint == 133 || (codePoint >= 160 && codePoint <= 55295)
                                || (codePoint >= 57344 && codePoint <= 65533)
                                || (codePoint >= 65536 && codePoint <= 1114111)) {
                            charIndex += Character.charCount(codePoint);
                        } else {
                            // Ends the loop, but the offending code point stays stored and
                            // counted, so index - 1 points at it.
                            charIndex = read;
                            nonPrintable = codePoint;
                        }
                        index++;
                    }
                    this.limit = index;
                    this.position = 0;
                    if (nonPrintable != 32) {
                        throw new ParseException2(index - 1, nonPrintable);
                    }
                }
            } catch (IOException e) {
                throw new WrappedIOException(e);
            }
        }
        // Only one chunk is read per call, so this can be false for a large i even before the end
        // of input.
        return this.position + i < this.limit;
    }

    public final void advance(int i) {
        for (int step = 0; step < i && ensureAvailable(0); step++) {
            int codePoint = this.codePoints[this.position];
            this.position++;
            this.offset++;
            // The second test counts a CR followed by anything other than LF as a line break.
            // U+FEFF advances offset but not column.
            if (CharClassifier.INSTANCE.isLineTerminator(codePoint) || (codePoint == 13 && ensureAvailable(0) && this.codePoints[this.position] != 10)) {
                this.line++;
                this.column = 0;
            } else if (codePoint != 65279) {
                this.column++;
            }
        }
    }

    public final ExceptionInfo getLocation() {
        return new ExceptionInfo(this.offset, this.line, this.column, this.position, this.codePoints);
    }

    public final int peekCodePoint() {
        // Returns 0 at the end of input.
        return ensureAvailable(0) ? this.codePoints[this.position] : 0;
    }

    public final String readString(int i) {
        if (i == 0) {
            return "";
        }
        if (ensureAvailable(i)) {
            return new String(this.codePoints, this.position, i);
        }
        // Near the end of input this returns fewer than i code points.
        return new String(this.codePoints, this.position, Math.min(i, this.limit - this.position));
    }

    public final int peekCodePointAt(int i) {
        if (ensureAvailable(i)) {
            return this.codePoints[this.position + i];
        }
        return 0;
    }

    public final String consumeString(int i) {
        String result = readString(i);
        this.position += i;
        this.offset += i;
        // line is not updated, so line breaks inside the consumed text are not counted.
        this.column += i;
        return result;
    }
}
