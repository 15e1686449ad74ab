/*
 * Reads a Double from the current token. Numbers are taken directly. Strings are trimmed and
 * parsed, with named NaN and infinities. Null tokens use the configured null value, arrays go to
 * deserializeArray, and any other token is reported as unexpected. PRIMITIVE and WRAPPER share
 * this logic and differ only in target class and null value.
 */
package app.ui.support;

public final class DoubleDeserializer extends NumberDeserializer {
    public static final DoubleDeserializer PRIMITIVE;
    private static final long serialVersionUID = 1;
    public static final DoubleDeserializer WRAPPER;

    static {
        Double valueOf = Double.valueOf(0.0d);
        // The double target uses 0.0 as its null value; WRAPPER uses null.
        PRIMITIVE = new DoubleDeserializer(Double.TYPE, valueOf);
        WRAPPER = new DoubleDeserializer(Double.class, null);
    }

    public DoubleDeserializer(Class cls, Double nullValue) {
        // Passes the null value, an empty value of 0.0, and the target class.
        super(nullValue, Double.valueOf(0.0d), cls);
    }

    @Override // app.ui.support.JsonDeserializerBase
    public final Object deserialize(DeserializeContext deserializeContext, Continuation4 continuation4) {
        return deserializeDouble(deserializeContext, continuation4);
    }

    public final Double deserializeDouble(DeserializeContext deserializeContext, Continuation4 continuation4) {
        Double result;
        double parseDouble;
        JsonTokenType currentToken = continuation4.currentToken();
        if (currentToken == JsonTokenType.VALUE_NUMBER_INT || currentToken == JsonTokenType.VALUE_NUMBER_FLOAT) {
            return Double.valueOf(continuation4.getDoubleValue());
        }
        if (currentToken == JsonTokenType.VALUE_STRING) {
            String trim = continuation4.getText().trim();
            // A blank or whitespace-only string, such as "  ", goes to empty-value handling
            // instead of parsing.
            if (trim.length() == 0) {
                result = (Double) getEmptyValue(deserializeContext, this._primitive);
            } else {
                if (!"null".equals(trim)) {
                    // Only '-', 'I' and 'N' can start a special name. Any other first character,
                    // or a failed name check, falls through to coercion checks and numeric
                    // parsing.
                    char charAt = trim.charAt(0);
                    if (charAt != '-') {
                        if (charAt != 'I') {
                            if (charAt == 'N' && "NaN".equals(trim)) {
                                return Double.valueOf(Double.NaN);
                            }
                        } else if (ValueDeserializer.isInfinity(trim)) {
                            return Double.valueOf(Double.POSITIVE_INFINITY);
                        }
                    } else if (ValueDeserializer.isNegativeInfinity(trim)) {
                        return Double.valueOf(Double.NEGATIVE_INFINITY);
                    }
                    // Coercion rules are checked only for strings that reach numeric parsing.
                    verifyCoercion(trim, deserializeContext);
                    try {
                        // This exact spelling maps to a fixed constant without calling
                        // Double.parseDouble; other spellings are parsed normally.
                        if ("2.2250738585072012e-308".equals(trim)) {
                            parseDouble = 2.2250738585072014E-308d;
                        } else {
                            parseDouble = Double.parseDouble(trim);
                        }
                        return Double.valueOf(parseDouble);
                    } catch (IllegalArgumentException e) {
                        deserializeContext.reportInvalidValue(this._valueClass, trim, "not a valid Double value");
                        throw null;
                    }
                }
                // The trimmed text "null" is handled like a null token.
                result = (Double) getNullValueFromText(deserializeContext, this._primitive);
            }
            return result;
        }
        if (currentToken == JsonTokenType.VALUE_NULL) {
            return (Double) getNullValue(deserializeContext, this._primitive);
        }
        if (currentToken != JsonTokenType.START_ARRAY) {
            deserializeContext.handleUnexpectedToken(this._valueClass, continuation4);
            throw null;
        }
        return (Double) deserializeArray(deserializeContext, continuation4);
    }

    /**
     * Type information is not consulted; the value is read as in deserialize.
     */
    @Override
    public final Object deserializeWithType(Continuation4 continuation4, DeserializeContext deserializeContext, TypeResolver typeResolver) {
        return deserializeDouble(deserializeContext, continuation4);
    }
}
