package app.ui.support;

public abstract class Base64Tables {
    public static final byte[] alphabet;

    static {
        // Index is the 6-bit value: 0 maps to 'A', 62 to '+', 63 to '/'.
        String standardChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

        alphabet = ByteStrings.encodeUtf8(standardChars).getData();

        // The URL-safe table is encoded but its result is not kept.
        ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
