/*
 * Fills two static lookup tables once, when the class loads. ENCODE_TABLE maps each 6-bit value to
 * its character. DECODE_TABLE maps each ASCII code back to its 6-bit value.
 */
package app.ui.support;

public abstract class Base64Codec2 {
    public static final char[] ENCODE_TABLE;
    public static final byte[] DECODE_TABLE;

    // Standard Base64 alphabet and its reverse lookup table (-1 for invalid characters).
    static {
        System.getProperty("line.separator");
        ENCODE_TABLE = new char[64];
        int i = 0;
        for (char c = 'A'; c <= 'Z'; c = (char) (c + 1)) {
            ENCODE_TABLE[i] = c;
            i++;
        }
        for (char c = 'a'; c <= 'z'; c = (char) (c + 1)) {
            ENCODE_TABLE[i] = c;
            i++;
        }
        for (char c = '0'; c <= '9'; c = (char) (c + 1)) {
            ENCODE_TABLE[i] = c;
            i++;
        }
        // The three ranges fill 26 + 26 + 10 = 62 entries, so i is 62 here and the last two slots
        // take the two symbols.
        char[] cArr = ENCODE_TABLE;
        cArr[i] = '+';
        cArr[i + 1] = '/';
        DECODE_TABLE = new byte[128];
        byte[] bArr = DECODE_TABLE;
        // Every ASCII code starts at -1, so only alphabet characters decode; for example
        // DECODE_TABLE['a'] becomes 26 because 'a' sits at index 26.
        for (int j = 0; j < bArr.length; j++) {
            bArr[j] = -1;
        }
        for (int j = 0; j < 64; j++) {
            DECODE_TABLE[ENCODE_TABLE[j]] = (byte) j;
        }
    }
}
