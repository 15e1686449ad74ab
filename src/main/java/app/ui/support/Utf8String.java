/*
 * Keeps a string constant both as an interned String and as a byte chunk produced by a
 * modified-UTF-8 style encoding in the constructor. asString renders the text as an escaped
 * Java-style literal, which toQuotedLiteral and toString wrap in quotes. Equality, hashing and
 * ordering use the String alone, never the bytes.
 */
package app.ui.support;

public final class Utf8String extends TypedItemBase {
    public final String string;
    public final LineChunk bytes;

    static {
        // Builds an empty instance at class load and discards it.
        new Utf8String("");
    }

    public Utf8String(String str) {
        if (str == null) {
            throw new NullPointerException("string == null");
        }
        this.string = str.intern();
        int length = str.length();
        // Three bytes is the most one char can need, so the buffer holds the worst case. It is
        // trimmed to the bytes actually written below.
        byte[] temp = new byte[length * 3];
        int outAt = 0;
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            // NUL and every char from 128 up take the multibyte path. NUL becomes 0xC0 0x80, so
            // the output never holds a zero byte. '?' is 63, the low six bits. For example, 'é'
            // (233) gives 0xC3 0xA9.
            if (c == 0 || c >= 128) {
                if (c < 2048) {
                    temp[outAt] = (byte) (((c >> 6) & 31) | 192);
                    temp[outAt + 1] = (byte) ((c & '?') | 128);
                    outAt += 2;
                } else {
                    // '\f' is 12. Chars from 2048 up take three bytes, and each surrogate half is
                    // encoded on its own.
                    temp[outAt] = (byte) (((c >> '\f') & 15) | 224);
                    temp[outAt + 1] = (byte) (((c >> 6) & 63) | 128);
                    temp[outAt + 2] = (byte) ((c & '?') | 128);
                    outAt += 3;
                }
            } else {
                temp[outAt] = (byte) c;
                outAt++;
            }
        }
        byte[] result = new byte[outAt];
        System.arraycopy(temp, 0, result, 0, outAt);
        int end = result.length;
        LineChunk chunk = new LineChunk();
        if (end < 0) {
            throw new IllegalArgumentException("end < start");
        }
        if (end > result.length) {
            throw new IllegalArgumentException("end > bytes.length");
        }
        chunk.bytes = result;
        chunk.size = end;
        this.bytes = chunk;
    }

    @Override
    public final TypeSort getType() {
        return TypeSort.STRING;
    }

    @Override // app.ui.support.TypedItemBase
    public final String typeName() {
        return "utf8";
    }

    @Override // app.ui.support.TypedItemBase
    public final String asString() {
        String str = this.string;
        int length = str.length();
        // The capacity is a guess of 1.5 bytes per char; the builder grows if escapes need more.
        StringBuilder sb = new StringBuilder((length * 3) / 2);
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            if (c < ' ' || c >= 127) {
                if (c > 127) {
                    sb.append("\\u");
                    sb.append(Character.forDigit(c >> '\f', 16));
                    sb.append(Character.forDigit((c >> '\b') & 15, 16));
                    sb.append(Character.forDigit((c >> 4) & 15, 16));
                    sb.append(Character.forDigit(c & 15, 16));
                } else if (c == '\t') {
                    sb.append("\\t");
                } else if (c != '\n') {
                    if (c != '\r') {
                        // When the next char is an octal digit, all three digits are written so
                        // that digit is not read as part of the escape. For example, char 1
                        // becomes \1, but \001 when followed by '5'.
                        boolean hasNext = false;
                        if (i < length - 1) {
                            char next = str.charAt(i + 1);
                            hasNext = true;
                            if (next < '0' || next > '7') {
                                hasNext = false;
                            }
                        }
                        sb.append('\\');
                        boolean started = false;
                        for (int s = 6; s >= 0; s -= 3) {
                            char octDigit = (char) (((c >> s) & 7) + 48);
                            if (octDigit != '0' || hasNext || started) {
                                sb.append(octDigit);
                                started = true;
                            }
                        }
                        if (!started) {
                            sb.append('0');
                        }
                    } else {
                        sb.append("\\r");
                    }
                } else {
                    sb.append("\\n");
                }
            } else {
                // Quote, double quote and backslash get a backslash in front; other printable
                // ASCII passes through unchanged.
                if (c == '\'' || c == '\"' || c == '\\') {
                    sb.append('\\');
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public final int compareSameType(ConstantBase other) {
        // Throws ClassCastException if other is not a Utf8String. The order is String.compareTo's
        // UTF-16 order, not byte order.
        String str = ((Utf8String) other).string;
        return this.string.compareTo(str);
    }

    public final String toQuotedLiteral() {
        return FloatMath.concat("\"", asString(), "\"");
    }

    @Override
    public final String toString() {
        return FloatMath.concat("string{\"", asString(), "\"}");
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test, so the result is false.
        if (!(obj instanceof Utf8String)) {
            return false;
        }
        String str = ((Utf8String) obj).string;
        return this.string.equals(str);
    }

    @Override
    public final int hashCode() {
        return this.string.hashCode();
    }
}
