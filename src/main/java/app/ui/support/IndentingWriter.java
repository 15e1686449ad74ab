/*
 * Wraps text written to a StringWriter so no line passes a fixed width, and prefixes each output
 * line with an optional indent string. Every character goes through write(int), which counts a
 * line's leading spaces (up to half the width) and starts wrapped continuation lines with that
 * many spaces.
 */
package app.ui.support;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.StringWriter;

public final class IndentingWriter extends FilterWriter {
    public final int width;
    public final int halfWidth;
    public final String indentString;
    public int column;
    public boolean pendingIndent;
    /**
     * Leading spaces counted on the current logical line, capped at halfWidth, then reused to pad
     * wrapped lines.
     */
    public int pendingSpaces;

    @Override
    public void write(int c) throws IOException {
        synchronized (this.lock) {
            if (this.pendingIndent) {
                if (c == 32) {
                    int i = this.pendingSpaces + 1;
                    this.pendingSpaces = i;
                    int i2 = this.halfWidth;
                    if (i >= i2) {
                        this.pendingIndent = false;
                        this.pendingSpaces = i2;
                    }
                } else {
                    this.pendingIndent = false;
                }
            }
            // Breaks before the character that would pass the width. With width 10 and "
            // abcdefghijkl", the break falls before 'i' and the continuation reads "  ijkl". A
            // newline arriving at the width is written as is.
            if (this.column == this.width && c != 10) {
                this.out.write(10);
                this.column = 0;
            }
            if (this.column == 0) {
                String str = this.indentString;
                if (str != null) {
                    this.out.write(str);
                }
                if (!this.pendingIndent) {
                    for (int i3 = 0; i3 < this.pendingSpaces; i3++) {
                        this.out.write(32);
                    }
                    this.column = this.pendingSpaces;
                }
            }
            this.out.write(c);
            if (c == 10) {
                this.column = 0;
                this.pendingIndent = this.halfWidth != 0;
                this.pendingSpaces = 0;
                return;
            }
            this.column++;
        }
    }

    @Override
    public void write(char[] cArr, int i, int i2) throws IOException {
        synchronized (this.lock) {
            while (i2 > 0) {
                write(cArr[i]);
                i++;
                i2--;
            }
        }
    }

    @Override
    public void write(String str, int i, int i2) throws IOException {
        synchronized (this.lock) {
            while (i2 > 0) {
                write(str.charAt(i));
                i++;
                i2--;
            }
        }
    }

    /**
     * Width 0 means no wrapping and no space tracking; an empty indent string writes no prefix.
     */
    public IndentingWriter(int i, StringWriter stringWriter, String str) {
        super(stringWriter);
        if (i < 0) {
            throw new IllegalArgumentException("width < 0");
        }
        this.width = i == 0 ? Integer.MAX_VALUE : i;
        this.halfWidth = i >> 1;
        this.indentString = str.length() == 0 ? null : str;
        this.column = 0;
        this.pendingIndent = this.halfWidth != 0;
        this.pendingSpaces = 0;
    }
}
