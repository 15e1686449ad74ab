/*
 * Base64 codec over a caller-supplied 64-character alphabet, with '=' as padding. decode strips
 * trailing padding and checks the remaining length. It then turns each group of up to four
 * characters into up to three bytes in the caller's array. encode writes full three-byte groups as
 * four characters, then emits any leftover bytes bit-slice by bit-slice, followed by padding.
 */
package app.ui.support;

import java.io.IOException;

public final class Base64Codec extends BaseCodec {
    public Base64Codec(String name, String alphabetStr) {
        super(new Base64Alphabet(name, alphabetStr.toCharArray()), '=');
        // Any alphabet of a length other than 64 is rejected at construction.
        if (this.table.chars.length != 64) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final int decode(byte[] array, CharSequence chars) throws DataIoException {
        CharSequence trimmed = trimTrailingPadding(chars);
        int length = trimmed.length();
        Base64Alphabet alphabet = this.table;
        // A length whose remainder per block is not allowed by the alphabet fails here, before any
        // byte is written.
        if (!alphabet.validLengths[length % alphabet.charsPerBlock]) {
            throw new DataIoException("Invalid input length " + trimmed.length());
        }
        // i walks the characters and i2 counts the bytes written; the array must already be large
        // enough for them.
        int i = 0;
        int i2 = 0;
        while (i < trimmed.length()) {
            int i3 = i + 2;
            char charAt = trimmed.charAt(i + 1);
            Base64Alphabet alphabet2 = this.table;
            int i4 = (alphabet2.indexOf(trimmed.charAt(i)) << 18) | (alphabet2.indexOf(charAt) << 12);
            int i5 = i2 + 1;
            // Two characters give 12 bits, and the top 8 form the first byte. "TW" alone yields
            // one byte.
            array[i2] = (byte) (i4 >>> 16);
            if (i3 < trimmed.length()) {
                i += 3;
                char charAt2 = trimmed.charAt(i3);
                Base64Alphabet alphabet3 = this.table;
                // A third character adds 6 more bits, which complete the second byte.
                int i6 = i4 | (alphabet3.indexOf(charAt2) << 6);
                int i7 = i5 + 1;
                array[i5] = (byte) ((i6 >>> 8) & 255);
                if (i < trimmed.length()) {
                    char charAt3 = trimmed.charAt(i);
                    Base64Alphabet alphabet4 = this.table;
                    int i8 = i6 | alphabet4.indexOf(charAt3);
                    int i9 = i7 + 1;
                    array[i7] = (byte) (i8 & 255);
                    i7 = i9;
                    // i already points three chars past the block start; the full block is four
                    i++;
                }
                i5 = i7;
                i3 = i;
            }
            i = i3;
            i2 = i5;
        }
        // Returns the number of decoded bytes, for example 3 for a four-character group and 2 for
        // three characters.
        return i2;
    }

    /**
     * Encodes the first i bytes of bArr; i must lie within the array bounds.
     */
    public final void encode(Appendable appendable, byte[] bArr, int i) throws IOException {
        int length = bArr.length;
        int i2 = 0;
        ComposeBox.checkPositionIndexes(0, i, length);
        int remaining = i;
        int i3 = 0;
        while (true) {
            Base64Alphabet base64Alphabet = this.table;
            if (remaining < 3) {
                break;
            }
            int i4 = ((bArr[i3] & 255) << 16) | ((bArr[i3 + 1] & 255) << 8);
            int i5 = i3 + 3;
            int i6 = (bArr[i3 + 2] & 255) | i4;
            appendable.append(base64Alphabet.chars[i6 >>> 18]);
            char[] cArr = base64Alphabet.chars;
            appendable.append(cArr[(i6 >>> 12) & 63]);
            appendable.append(cArr[(i6 >>> 6) & 63]);
            appendable.append(cArr[i6 & 63]);
            remaining -= 3;
            i3 = i5;
        }
        // Handles a tail of 1 or 2 bytes left after the full groups.
        if (i3 < i) {
            int i7 = i - i3;
            int i8 = i7 + i3;
            ComposeBox.checkPositionIndexes(i3, i8, bArr.length);
            if (i7 > this.table.bytesPerBlock) {
                throw new IllegalArgumentException();
            }
            long j = 0;
            for (int i9 = 0; i9 < i7; i9++) {
                // Each byte shifts in followed by 8 more zero bits, so one byte 0x4D leaves j as
                // 0x4D00.
                j = (j | (bArr[i9 + i3] & 255)) << 8;
            }
            int i10 = this.table.bitsPerChar;
            // This is the shift of the first character's bits. With 6 bits per char and one byte,
            // it is 16 - 6 = 10; characters are then taken at shifts 10 and 4, so two characters
            // cover the 8 data bits.
            int i11 = ((i7 + 1) * 8) - i10;
            while (i2 < i7 * 8) {
                Base64Alphabet base64Alphabet2 = this.table;
                appendable.append(base64Alphabet2.chars[base64Alphabet2.charMask & ((int) (j >>> (i11 - i2)))]);
                i2 += i10;
            }
            Character ch = this.paddingChar;
            if (ch != null) {
                // Padding continues until a whole block's bits are covered. With 3 bytes per
                // block, a one-byte tail stops at 12 bits, adding two '=' so "M" becomes "TQ==".
                while (i2 < this.table.bytesPerBlock * 8) {
                    appendable.append(ch.charValue());
                    i2 += i10;
                }
            }
        }
    }
}
