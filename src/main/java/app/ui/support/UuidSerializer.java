/*
 * Writes a UUID either as 16 big-endian bytes in base64 binary form or as the 36-character
 * lowercase hex string with hyphens. createContextual chooses the mode from the property's format
 * shape and returns a new instance only when the mode changes. isEmpty treats the all-zero UUID as
 * empty.
 */
package app.ui.support;

import java.util.UUID;

public final class UuidSerializer extends ScalarSerializerBase implements ContextAware {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    protected final Boolean _asBinary;

    public UuidSerializer(Boolean bool) {
        super(UUID.class);
        this._asBinary = bool;
    }

    /**
     * Stores the four bytes of value most significant first at offset to offset+3.
     */
    public static final void _writeIntBytes(int value, byte[] ob, int offset) {
        ob[offset] = (byte) (value >> 24);
        ob[offset + 1] = (byte) (value >> 16);
        ob[offset + 2] = (byte) (value >> 8);
        ob[offset + 3] = (byte) value;
    }

    /**
     * Only the low 16 bits of value are used, written as four lowercase hex digits; for example,
     * 0xABCD gives a, b, c, d.
     */
    public static void _writeQuad(int value, int offset, char[] ch) {
        char[] cArr = HEX_DIGITS;
        ch[offset] = cArr[(value >> 12) & 15];
        ch[offset + 1] = cArr[(value >> 8) & 15];
        ch[offset + 2] = cArr[(value >> 4) & 15];
        ch[offset + 3] = cArr[value & 15];
    }

    @Override
    public final JsonSerializerBase createContextual(SerializerContext serializers, PropertyInfo property) {
        Boolean boolValueOf;
        FormatSettings format = SerializerBase.findSerializerForClass(serializers, property, _handledType);
        if (format != null) {
            ValueShape shapeG = format.getShape();
            if (shapeG == ValueShape.BINARY) {
                boolValueOf = Boolean.TRUE;
            } else {
                // BINARY selects bytes, STRING selects text, and any other shape leaves the choice
                // unset.
                boolValueOf = shapeG == ValueShape.STRING ? Boolean.FALSE : null;
            }
        } else {
            boolValueOf = null;
        }
        // The current instance is reused when the resolved setting matches.
        return boolValueOf == this._asBinary ? this : new UuidSerializer(boolValueOf);
    }

    @Override
    public final boolean isEmpty(SerializerContext serializers, Object value) {
        UUID uuid = (UUID) value;
        return uuid.getLeastSignificantBits() == 0 && uuid.getMostSignificantBits() == 0;
    }

    @Override
    public final void serialize(Object value, JsonWriter g, SerializerContext provider) {
        UUID uuid = (UUID) value;
        Boolean boolValueOf = this._asBinary;
        // With no explicit setting the fallback expression is false whatever the writer is, so the
        // text form is written.
        boolean zBooleanValue = boolValueOf != null ? boolValueOf.booleanValue() : !(g instanceof BufferedJsonWriter) && (g instanceof BufferedJsonWriter);
        if (zBooleanValue) {
            byte[] ob = new byte[16];
            long mostSignificantBits = uuid.getMostSignificantBits();
            long leastSignificantBits = uuid.getLeastSignificantBits();
            // The most significant half goes first, upper 32 bits before lower, so the 16 bytes
            // read in the UUID's natural order.
            _writeIntBytes((int) (mostSignificantBits >> 32), ob, 0);
            _writeIntBytes((int) mostSignificantBits, ob, 4);
            _writeIntBytes((int) (leastSignificantBits >> 32), ob, 8);
            _writeIntBytes((int) leastSignificantBits, ob, 12);
            g.writeBinary(Base64Options.DEFAULT, ob, 0, 16);
            return;
        }
        // The text layout is 8-4-4-4-12 hex digits, with hyphens at indexes 8, 13, 18 and 23.
        char[] ch = new char[36];
        long mostSignificantBits2 = uuid.getMostSignificantBits();
        int i0 = (int) (mostSignificantBits2 >> 32);
        // An arithmetic shift is fine here because _writeQuad masks away the sign-extended bits.
        _writeQuad(i0 >> 16, 0, ch);
        _writeQuad(i0, 4, ch);
        ch[8] = '-';
        int i = (int) mostSignificantBits2;
        _writeQuad(i >>> 16, 9, ch);
        ch[13] = '-';
        _writeQuad(i, 14, ch);
        ch[18] = '-';
        long leastSignificantBits2 = uuid.getLeastSignificantBits();
        // Shifting by 48 leaves the top 16 bits of the low half, which form the fourth group.
        _writeQuad((int) (leastSignificantBits2 >>> 48), 19, ch);
        ch[23] = '-';
        _writeQuad((int) (leastSignificantBits2 >>> 32), 24, ch);
        int i2 = (int) leastSignificantBits2;
        _writeQuad(i2 >> 16, 28, ch);
        _writeQuad(i2, 32, ch);
        g.writeChars(0, 36, ch);
    }
}
