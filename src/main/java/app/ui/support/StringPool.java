/*
 * Builds a binary string pool from its CodedLabel entries. encodeStrings numbers each entry and
 * assigns byte offsets, letting identical labels share one encoded copy, then fills stringData.
 * writeTo then emits a header, one offset per entry and the data. encodeStrings must run before
 * getByteSize or writeTo, which read stringData. Labels are stored as UTF-8 unless one exceeds
 * 0x7FFF chars or bytes; then all are stored as UTF-16LE.
 */
package app.ui.support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class StringPool extends ArrayList<CodedLabel> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    byte[] stringData;
    /**
     * Only encodeStrings changes this, and only to false, so once a long label is seen every later
     * call uses UTF-16.
     */
    private boolean useUTF8 = true;

    public StringPool() {
    }

    /**
     * Reads a one- or two-byte length. With the top bit clear, the byte is the value; otherwise
     * its low seven bits form the high byte, so 0x81 0x2C gives 0x12C = 300.
     */
    public static int readVarInt(ByteBuffer in) {
        int accum = in.get() & 0xFF;
        if ((accum & 0x80) == 0) {
            return accum;
        } else {
            int low = in.get() & 0xFF;
            return (low) | ((accum & 0x7f) << 8);
        }
    }

    public int getByteSize() {
        // 20 bytes for the five header ints, four per offset, plus the encoded data.
        return 20 + 4 * size() + stringData.length;
    }

    public void encodeStrings() throws IOException {
        for (CodedLabel a : this) {
            if (a.label.length() > 0x7FFF || a.label.getBytes("UTF-8").length > 0x7FFF) {
                useUTF8 = false;
                break;
            }
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.reset();
        HashMap<String, Integer> offsets = new HashMap<String, Integer>();
        int counter = 0;
        int stringPos = 0;
        for (CodedLabel entry : this) {
            entry.number = counter;
            counter++;
            String text = entry.label;
            // A repeated label reuses the first copy's offset, but its number still advances.
            Integer existing = offsets.get(text);
            if (existing != null) {
                entry.offset = existing;
            } else {
                entry.offset = stringPos;
                offsets.put(text, stringPos);
                if (useUTF8) {
                    int length = text.length();
                    byte[] boo = text.getBytes("UTF-8");
                    int byteLen = boo.length;
                    // A char count above 0x7F takes two bytes, with the high byte flagged by 0x80;
                    // a length of 300 writes 0x81, then 0x2C, since write keeps only the low eight
                    // bits.
                    if (length > 0x7F) {
                        stringPos++;
                        stream.write(0x80 | length >> 8);
                    }
                    stream.write(length);
                    if (byteLen > 0x7F) {
                        stringPos++;
                        stream.write(0x80 | byteLen >> 8);
                    }
                    stream.write(byteLen);
                    stream.write(boo);
                    stream.write(0);
                    // Counts one char-count byte, one byte-length byte and the zero terminator;
                    // any extra length bytes were counted above.
                    stringPos += byteLen + 3;
                } else {
                    int length = text.length();
                    byte[] boo = text.getBytes("UTF-16LE");
                    if (length > 0x7FFF) {
                        // A count above 0x7FFF takes an extra flagged high word, written low byte
                        // first.
                        int i = 0x8000 | length >> 16;
                        stream.write(i);
                        stream.write(i >> 8);
                        stringPos += 2;
                    }
                    stream.write(length);
                    stream.write(length >> 8);
                    stream.write(boo);
                    stream.write(0);
                    stream.write(0);
                    // Two length bytes plus a two-byte zero terminator, on top of any high word
                    // counted above.
                    stringPos += boo.length + 4;
                }
            }
        }
        stringData = stream.toByteArray();
    }

    public void writeTo(ByteBuffer out) {
        // write string header
        out.putInt(size());
        out.putInt(0);
        // Writes the 0x100 flag only when UTF-8 encoding is in use.
        out.putInt(useUTF8 ? 0x100 : 0);
        out.putInt((size() * 4) + 28);
        out.putInt(0);

        for (CodedLabel a : this) {
            out.putInt(a.offset);
        }

        out.put(stringData);
    }

}
