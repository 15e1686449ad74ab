package app.ui.support;

/**
 * Dser. for plain old java.lang.String.
 */
public final class StringDeserializer extends StdDeserializer
{
    private static final long serialVersionUID = 1L;
    
    public final static StringDeserializer instance = new StringDeserializer(String.class);
    
    public StringDeserializer(Class<?> cls) { super(cls); }

    /**
     * Holds no per-call state, so one instance can be cached and reused.
     */
    @Override
    public final boolean isCachable() { return true; }

    /*
    /**********************************************************************
    /* Overrides
    /**********************************************************************
     */

    @Override
    public final Object getEmptyValue(DeserializeContext ctxt) { return ""; }

    /**
     * Accepts strings, single-element arrays, embedded values and
     * other scalar values as text.
     */
    @Override
    public final String deserialize(DeserializeContext ctxt, DeserializationContext2 p)
    {
        // String tokens are returned as they are, without trimming.
        if (p.hasToken(JsonTokenType.VALUE_STRING)) {
            return p.getText();
        }
        JsonTokenType curr = p.currentToken();
        if (curr == JsonTokenType.START_ARRAY) {
            return (String) deserializeFromArray(ctxt, p);
        }
        // embedded values: byte[] becomes base64 text
        if (curr == JsonTokenType.VALUE_EMBEDDED_OBJECT) {
            Object ob = p.getEmbeddedObject();
            // A null embedded object yields null rather than an error.
            if (ob == null) {
                return null;
            }
            if (ob instanceof byte[]) {
                // The encoding follows the base64 variant configured on the context.
                return ctxt.getBase64Variant().encode((byte[]) ob);
            }
            // otherwise, a generic Object to Stringify
            return ob.toString();
        }
        // other scalar values are coerced to their text
        if (curr.isScalarValue()) {
            String text = p.getText();
            if (text != null) {
                return text;
            }
        }
        // Arrays are handled above, so this is reached for objects and other structural tokens.
        ctxt.reportWrongToken(_valueClass, p);
        throw null;
    }

    /*
    /**********************************************************************
    /* Overrides to cope with type deserializers
    /**********************************************************************
     */

    @Override
    public final Object deserializeWithType(DeserializationContext2 p, DeserializeContext ctxt,
            TypeResolver typeDeserializer)
    {
        // Type information is ignored, and strings are read the same way with or without it.
        return deserialize(ctxt, p);
    }
}
