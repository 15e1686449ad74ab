/*
 * Holds cursor and stack state for reading a byte buffer, and decodes a one- or two-byte length
 * prefix from any array.
 */
package app.ui.support;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;

public final class BinaryReader {

    public static final CharsetDecoder UTF16_DECODER =
            Charset.forName("UTF-16LE").newDecoder();
    public static final CharsetDecoder UTF8_DECODER =
            Charset.forName("UTF-8").newDecoder();

    public byte[] buffer;
    public int offset;
    public int limit;
    public int markLimit;
    public int mark;
    public boolean eof;
    public ArrayList items;
    public int depth;
    public int[] stack;
    public int count;

    // Reads a one- or two-byte length at index i; returns {value, bytesRead}.
    public static final int[] readVarInt(int i, byte[] bArr) {
        int i2;
        // The low seven bits are the value when the top bit is clear.
        int i3 = bArr[i] & Byte.MAX_VALUE;
        if ((bArr[i] & 128) == 0) {
            i2 = 1;
        } else {
            // With the top bit set, those seven bits become the high byte, so bytes 0x81 0x02 give
            // (1 << 8) | 2 = 258 using two bytes; index i + 1 must exist.
            i3 = (i3 << 8) | (bArr[i + 1] & 255);
            i2 = 2;
        }
        return new int[]{i3, i2};
    }
}
