/*
 * Turns the current JSON token into a Float. PRIMITIVE serves float fields and falls back to 0,
 * and WRAPPER serves Float fields and falls back to null. Numeric tokens are read directly.
 * Strings are trimmed, then mapped to the empty or null value, to infinity or NaN, or parsed after
 * validateNumericText. Null tokens and arrays go to base-class helpers, and any other token is
 * reported through the context.
 */
package app.ui.support;

public final class FloatDeserializer extends NumberDeserializer {
    /**
     * Passes 0 as the null value, since a primitive float cannot hold null.
     */
    public final static FloatDeserializer PRIMITIVE = new FloatDeserializer(Float.TYPE, Float.valueOf(0.f));
    public final static FloatDeserializer WRAPPER = new FloatDeserializer(Float.class, null);

    private final static long serialVersionUID = 1L;

    public FloatDeserializer(Class valueClass, Float nvl) {
        super(nvl, Float.valueOf(0.f), valueClass);
    }

    public final@Override Object deserialize(final DeserializeContext ctxt, final Continuation4 p) {
        float value;
        final JsonTokenType t = p.getCurrentToken();
        // Integer tokens are accepted as well, so 3 is read as 3.0f.
        if (t == JsonTokenType.VALUE_NUMBER_FLOAT || t == JsonTokenType.VALUE_NUMBER_INT) {
            value = p.getFloatValue();
        } else if (t == JsonTokenType.VALUE_STRING) {
            final String text = p.getText().trim();
            if (text.length() == 0) {
                // A blank string such as "  " trims to length zero and yields the empty value, not
                // a parse error.
                return (Float) getEmptyValue(ctxt, _primitive);
            }

            if ("null".equals(text)) {
                return (Float) getNullValue(ctxt, _primitive);
            }

            // The first character picks a candidate special value; text that fails its check, such
            // as "Info", breaks out and goes on to numeric parsing.
            switch (text.charAt(0)) {
                case 'I':
                    if (ValueDeserializer.isPositiveInfinity(text)) {
                        return Float.POSITIVE_INFINITY;
                    }
                    break;

                case 'N':
                    if ("NaN".equals(text)) {
                        return Float.NaN;
                    }

                    break;

                case '-':

                    if (ValueDeserializer.isNegativeInfinity(text)) {
                        return Float.NEGATIVE_INFINITY;
                    }

                    break;
            }

            validateNumericText(text, ctxt);

            try {
                value = Float.parseFloat(text);
            } catch (final IllegalArgumentException ex) {
                ctxt.handleWeirdStringValue(_valueClass, text, "not a valid Float value");
                // If handleWeirdStringValue returns instead of throwing, throw null ends the
                // method with a NullPointerException.
                throw null;
            }

        } else if (t == JsonTokenType.VALUE_NULL) {
            return (Float) getNullTokenValue(ctxt, _primitive);
        } else if (t == JsonTokenType.START_ARRAY) {
            return (Float) deserializeFromArray(ctxt, p);
        } else {
            ctxt.handleUnexpectedToken(_valueClass, p);
            throw null;
        }
        return Float.valueOf(value);
    }

}
