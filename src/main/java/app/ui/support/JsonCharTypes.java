/*
 * Holds static lookup tables that classify and escape characters when reading and writing JSON
 * text, indexed by character or byte value (0–255, or 0–127 for ESCAPE_REPLACEMENTS). The static
 * block must build the tables in this order, because later tables copy earlier ones: UTF8_LENGTHS
 * starts from ESCAPE_CODES, NAME_START_CHARS from NAME_CHARS, and WS_CODES from UTF8_LENGTHS.
 * getEscapeCodes returns either ESCAPE_REPLACEMENTS or a per-character variant cached in
 * EscapeCache.shared.
 */
package app.ui.support;

import java.util.Arrays;

public abstract class JsonCharTypes {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    public static final byte[] HEX_BYTES;
    public static final int[] ESCAPE_CODES;
    public static final int[] UTF8_LENGTHS;
    public static final int[] NAME_CHARS;
    public static final int[] NAME_START_CHARS;
    public static final int[] WS_CODES;
    public static final int[] ESCAPE_REPLACEMENTS;
    public static final int[] HEX_VALUES;

    public static final int[] getEscapeCodes(int protection) {
        int[] defaultTable = ESCAPE_REPLACEMENTS;

        // Fast path for common case
        if (protection == 34) {
            return defaultTable;
        }
        // protection indexes both the shared cache and a 128-entry copy, so it must be below 128
        // and within the cache's length, or an ArrayIndexOutOfBoundsException follows.
        EscapeCache cache = EscapeCache.shared;
        int[][] table = cache.tables;

        int[] customTable = table[protection];
        if (customTable == null) {
            // 1. Create a copy of the default array
            int[] newTable = Arrays.copyOf(defaultTable, defaultTable.length);
            // 2. Check if the protection character is a literal character (not an escape code start)
            //    and needs to be explicitly disabled ('0' means no escape).
            if (newTable[protection] == 0) {
                newTable[protection] = -1;
            }

            // 3. Cache the new table for future use
            table[protection] = newTable;

            return newTable;
        }
        return customTable;
    }

    static {
        // Every hex digit is ASCII, so casting each char to a byte keeps its code unchanged.
        byte[] bArr = new byte[HEX_DIGITS.length];
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) HEX_DIGITS[i];
        }
        HEX_BYTES = bArr;

        int[] iArr = new int[256];
        // Control characters 0–31 get -1, and the double quote (34) and backslash (92) get 1; all
        // other entries stay 0.
        for (int i2 = 0; i2 < 32; i2++) {
            iArr[i2] = -1;
        }
        iArr[34] = 1;
        iArr[92] = 1;
        ESCAPE_CODES = iArr;

        int[] iArr2 = new int[iArr.length];
        System.arraycopy(ESCAPE_CODES, 0, iArr2, 0, iArr2.length);
        // For bytes 128–255 the entry is the UTF-8 sequence length of a lead byte: 110xxxxx gives
        // 2, 1110xxxx gives 3, 11110xxx gives 4, and continuation or invalid bytes give -1. For
        // example, 0xC3 (195) & 0xE0 equals 0xC0, so its entry is 2.
        for (int i3 = 128; i3 < 256; i3++) {
            iArr2[i3] = (i3 & 0xE0) == 192 ? 2 : (i3 & 0xF0) == 224 ? 3 : (i3 & 0xF8) == 240 ? 4 : -1;
        }
        UTF8_LENGTHS = iArr2;

        int[] iArr3 = new int[256];
        Arrays.fill(iArr3, -1);
        // The loop starts at 33, so space and control characters stay -1. Any Java identifier part
        // becomes 0, and @, #, *, - and + are then forced to 0 as well.
        for (int i4 = 33; i4 < 256; i4++) {
            if (Character.isJavaIdentifierPart((char) i4)) {
                iArr3[i4] = 0;
            }
        }
        iArr3[64] = 0;
        iArr3[35] = 0;
        iArr3[42] = 0;
        iArr3[45] = 0;
        iArr3[43] = 0;
        NAME_CHARS = iArr3;

        int[] iArr4 = new int[256];
        System.arraycopy(NAME_CHARS, 0, iArr4, 0, 256);
        Arrays.fill(iArr4, 128, 128, 0);
        NAME_START_CHARS = iArr4;

        int[] iArr5 = new int[256];
        System.arraycopy(UTF8_LENGTHS, 128, iArr5, 128, 128);
        Arrays.fill(iArr5, 0, 32, -1);
        iArr5[9] = 0;
        iArr5[10] = 10;
        iArr5[13] = 13;
        iArr5[42] = 42;

        int[] iArr6 = new int[256];
        System.arraycopy(UTF8_LENGTHS, 128, iArr6, 128, 128);
        Arrays.fill(iArr6, 0, 32, -1);
        // Space and tab map to 1. LF, CR, / and # map to their own codes, so a reader can tell
        // them apart from plain whitespace. Other control characters get -1, and bytes above 127
        // keep their UTF-8 lengths.
        iArr6[32] = 1;
        iArr6[9] = 1;
        iArr6[10] = 10;
        iArr6[13] = 13;
        iArr6[47] = 47;
        iArr6[35] = 35;
        WS_CODES = iArr6;

        int[] iArr7 = new int[128];
        // Control characters get -1 unless they are overwritten below. Backspace, tab, form feed,
        // LF and CR map to the letters b, t, f, n and r, giving the short two-character escapes,
        // and the quote and backslash map to themselves.
        for (int i5 = 0; i5 < 32; i5++) {
            iArr7[i5] = -1;
        }
        iArr7[34] = 34;
        iArr7[92] = 92;
        iArr7[8] = 98;
        iArr7[9] = 116;
        iArr7[12] = 102;
        iArr7[10] = 110;
        iArr7[13] = 114;
        ESCAPE_REPLACEMENTS = iArr7;

        int[] iArr8 = new int[256];
        Arrays.fill(iArr8, -1);
        // '0'–'9' map to 0–9, both 'a'–'f' and 'A'–'F' map to 10–15, and everything else maps to
        // -1; for example, 'c' (99) gives 12.
        for (int i6 = 0; i6 < 10; i6++) {
            iArr8[i6 + 48] = i6;
        }
        for (int i7 = 0; i7 < 6; i7++) {
            iArr8[i7 + 97] = i7 + 10;
            iArr8[i7 + 65] = i7 + 10;
        }
        HEX_VALUES = iArr8;
    }
}
