/*
 * Turns the current JSON token into a Short. Integer tokens are read directly, and strings are
 * trimmed and parsed with a 16-bit range check. Floats are accepted only with ACCEPT_FLOAT_AS_INT,
 * null and array tokens go to the base class, and any other token is reported as wrong.
 */
package app.ui.support;

/**
 * Deserializer class that can deserialize instances of
 * java.lang.Short from JSON Numbers.
 */
public final class ShortDeserializer
    extends NumberDeserializer
{
    private static final long serialVersionUID = 1L;

    public static final ShortDeserializer primitiveInstance;
    public static final ShortDeserializer wrapperInstance;
    static {
        // primitiveInstance, for the primitive short, is built with 0; wrapperInstance, for Short,
        // is built with null.
        Short valueOf = Short.valueOf((short) 0);
        primitiveInstance = new ShortDeserializer(Short.TYPE, valueOf);
        wrapperInstance = new ShortDeserializer(Short.class, null);
    }

    public ShortDeserializer(Class cls, Short s) {
        super(s, (short) 0, cls);
    }

    @Override
    public final Object deserialize(DeserializeContext deserializeContext, Continuation4 jsonParser) {
        int value;
        JsonTokenType currentToken = jsonParser.currentToken();
        if (currentToken == JsonTokenType.VALUE_NUMBER_INT) {
            return Short.valueOf(jsonParser.getShortValue());
        }
        if (currentToken == JsonTokenType.VALUE_STRING) {
            String trim = jsonParser.getText().trim();
            // Blank text after trimming gives the empty value, and the text "null" gives the null
            // substitute; the base class picks both using _primitive.
            if (trim.length() == 0) {
                return (Short) getEmptyValue(deserializeContext, this._primitive);
            }
            if ("null".equals(trim)) {
                return (Short) getNullSubstitute(deserializeContext, this._primitive);
            }
            checkNumberText(trim, deserializeContext);
            try {
                value = NumberParser.parseIntValue(trim);
            } catch (IllegalArgumentException unused) {
                deserializeContext.reportMismatch(this._valueClass, trim, "not a valid Short value");
                throw null;
            }
            // Parsing as an int first lets out-of-range text be caught: "40000" parses to 40000,
            // which is above 32767, so it is reported instead of wrapping to a negative short.
            if (value < -32768 || value > 32767) {
                deserializeContext.reportMismatch(this._valueClass, trim, "overflow, value cannot be represented as 16-bit value");
                throw null;
            }
            return Short.valueOf((short) value);
        }
        if (currentToken == JsonTokenType.VALUE_NUMBER_FLOAT) {
            // Without the feature a float token is reported as invalid; with it, the parser's
            // getShortValue supplies the value.
            if (!deserializeContext.isEnabled(b62.ACCEPT_FLOAT_AS_INT)) {
                reportInvalidFloat(jsonParser, deserializeContext, "Short");
                throw null;
            }
            return Short.valueOf(jsonParser.getShortValue());
        }
        if (currentToken == JsonTokenType.VALUE_NULL) {
            return (Short) getNullValue(deserializeContext, this._primitive);
        }
        if (currentToken == JsonTokenType.START_ARRAY) {
            return (Short) deserializeFromArray(deserializeContext, jsonParser);
        }
        deserializeContext.reportWrongToken(this._valueClass, jsonParser);
        throw null;
    }
}
