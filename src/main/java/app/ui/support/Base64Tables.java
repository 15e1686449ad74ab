package app.ui.support;

public abstract class Base64Tables {
    public static final byte[] alphabet;

    static {
        // Index is the 6-bit value: 0 maps to 'A', 62 to '+', 63 to '/'.
        String standardChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

        alphabet = okio.ByteString.encodeUtf8(standardChars).toByteArray();

        // The URL-safe table is encoded but its result is not kept.
        okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
