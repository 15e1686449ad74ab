/*
 * Deserializes JSON into Byte values. A primitive instance is built with 0 as its null value and a
 * wrapper instance with null. Integer tokens return the parsed number directly. String text is
 * trimmed and parsed, with "null" and empty text going to the null-string and empty handling.
 * Floats are accepted only when ACCEPT_FLOAT_AS_INT is enabled, and arrays go to the base class's
 * array unwrapping.
 */
package app.ui.support;

public final class ByteDeserializer
    extends NumberDeserializer
{
    private static final long serialVersionUID = 1L;

    public final static ByteDeserializer primitiveInstance = new ByteDeserializer(Byte.TYPE, (byte) 0);

    public final static ByteDeserializer wrapperInstance = new ByteDeserializer(Byte.class, null);

    public ByteDeserializer(Class<Byte> cls, Byte nvl) {
        super(nvl, (byte) 0, cls);
    }

    @Override
    public final Object deserialize(DeserializeContext ctxt, DeserializationContext2 p)

    {
        if (p.hasToken(JsonTokenType.VALUE_NUMBER_INT)) {
            return p.getNumberValue();
        }
        String text;
        {
            JsonTokenType t = p.currentToken();
            if (t == JsonTokenType.VALUE_STRING) {
                text = p.getText().trim();
                if ("null".equals(text)) {
                    return (Byte) getNullStringValue(ctxt, _primitive);
                }
                if (text.length() == 0) {
                    return (Byte) getEmptyValue(ctxt, _primitive);
                }
                int value;
                // The text is validated before it is parsed, so input the context rejects never
                // reaches the parser.
                validateStringInput(text, ctxt);
                try {
                    value = NumberParser.parseIntValue(text);
                } catch (IllegalArgumentException iae) {
                    ctxt.reportInvalidValue(_valueClass, text, "not a valid Byte value");
                    throw null;
                }
                // unsigned values up to 255 are accepted as well
                if (value < Byte.MIN_VALUE || value > 255) {
                    ctxt.reportInvalidValue(_valueClass, text, "overflow, value cannot be represented as 8-bit value");
                    throw null;
                }
                return (byte) value;
            } else if (t == JsonTokenType.VALUE_NUMBER_FLOAT) {
                if (!ctxt.isEnabled(DeserializationFeature.ACCEPT_FLOAT_AS_INT)) {
                    failDoubleToInt(p, ctxt, "Byte");
                    throw null;
                }
                return p.getNumberValue();
            } else if (t == JsonTokenType.VALUE_NULL) {
                return (Byte) getNullValue(ctxt, _primitive);
            } else if (t == JsonTokenType.START_ARRAY) {
                return (Byte) deserializeFromArray(ctxt, p);
            } else if (t != JsonTokenType.VALUE_NUMBER_INT) {
                ctxt.reportWrongToken(_valueClass, p);
                throw null;
            }
        }
        return p.getNumberValue();
    }
}
