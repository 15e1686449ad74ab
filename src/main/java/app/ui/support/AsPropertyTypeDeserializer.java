package app.ui.support;

/**
 * Deserializer called when we see a property that indicates
 * type information, that is, one that indicates actual POJO
 * type to use instead of declared type.
 */
public final class AsPropertyTypeDeserializer extends AbstractTypeDeserializer
{
    private static final long serialVersionUID = 1L;

    /**
     * Setting for inclusion.
     */
    protected final Schema _inclusion;

    public AsPropertyTypeDeserializer(JavaType bt, CodecAdapter idRes,
            String typePropertyName, boolean typeIdVisible,
            JavaType defaultImpl, Schema inclusion)
    {
        super(bt, idRes, typePropertyName, typeIdVisible, defaultImpl);
        _inclusion = inclusion;
    }

    public AsPropertyTypeDeserializer(AsPropertyTypeDeserializer src, AnnotatedMember property)
    {
        super(src, property);
        _inclusion = src._inclusion;
    }

    @Override
    public final Object readBody(DeserializeContext ctxt, Continuation4 p) {
        // An array is read by the default path instead of looking for the type property.
        if (p.hasToken(JsonTokenType.START_ARRAY)) {
            return deserializeDefault(ctxt, p);
        }
        return readTail(ctxt, p);
    }

    @Override
    public final Object readTail(DeserializeContext ctxt, Continuation4 jp) {
        // The object id case is checked first, before any token is consumed.
        Object ob;
        if (jp.hasObjectId() && // first, the object id case
                ((ob = jp.getObjectId()) != null)) {
            return deserializeFromObjectId(jp, ctxt, ob);
        }

        JsonTokenType t = jp.currentToken();
        TokenBuffer tb = null;
        // START_OBJECT steps to the first field; FIELD_NAME means the object start was already
        // read; anything else has no type property.
        if (t == JsonTokenType.START_OBJECT) {
            t = jp.nextToken();
        } else if (t != JsonTokenType.FIELD_NAME) {
            return deserializeUntyped(jp, ctxt, null);
        }

        boolean ignoreCase = ctxt.isEnabled(PropertyFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES);
        // Fields before the type property are copied into the buffer so the chosen deserializer
        // still receives them.
        for (; t == JsonTokenType.FIELD_NAME; t = jp.nextToken()) {
            String name = jp.getFieldName();
            jp.nextToken(); // to point to value
            // Note: do NOT skip unknown properties; they are buffered for the actual deserializer
            if (name.equals(_typePropertyName) || (ignoreCase && name.equalsIgnoreCase(_typePropertyName))) {
                String typeId = jp.getText();
                ValueDeserializer deser = findDeserializer(typeId, ctxt);
                // When the id is visible, it is written back as a normal property for the target
                // deserializer.
                if (_typeIdVisible) { // need to merge id back in JSON?
                    if (tb == null) {
                        tb = new TokenBuffer(ctxt, jp);
                    }
                    tb.writeFieldName(jp.getFieldName());
                    tb.writeString(typeId);
                }
                if (tb != null) { // need to put back skipped properties?
                    // Buffered fields are replayed first, then the rest of the live stream.
                    jp.resetState();
                    jp = ParserSequence.createFlattened(tb.asParser(jp), jp);
                }
                // Moves to the first token the subtype deserializer should read.
                jp.nextToken();
                return deser.deserialize(ctxt, jp);
            }
            if (tb == null) {
                tb = new TokenBuffer(ctxt, jp);
            }
            tb.writeFieldName(name);
            tb.copyCurrentStructure(jp);
        }
        // The object ended without the type property; buffered fields go to the default
        // implementation.
        return deserializeUntyped(jp, ctxt, tb);
    }

    @Override
    public final TypeResolver withConfig(AnnotatedMember property) {
        // A new instance is made only for a different property; the same property returns this
        // one.
        return (property != _property) ? new AsPropertyTypeDeserializer(this, property) : this;
    }

    @Override
    public final Schema getSchema() {
        return _inclusion;
    }

    public final Object deserializeUntyped(Continuation4 jp, DeserializeContext ctxt, TokenBuffer tb) {
        ValueDeserializer deser = findDefaultImpl(ctxt);
        // Without a default implementation the order is: natural null value, empty array, blank
        // string, then error.
        if (deser == null) {
            // No default implementation: a natural value may still be usable.
            Object nullValue = TypeResolver.resolveNullValue(_baseType, jp);
            if (nullValue != null) {
                return nullValue;
            }
            // Allow use of "as-array" with nominal type
            if (jp.isEmptyArray()) {
                return deserializeDefault(ctxt, jp);
            }
            if (jp.hasToken(JsonTokenType.VALUE_STRING) && ctxt.isEnabled(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)) {
                // also allow coercion from empty String
                if (jp.getText().trim().isEmpty()) {
                    return null;
                }
            }
            String msg = TextUtil.concat("missing type id property '", _typePropertyName, "'");
            if (_property != null) {
                msg = msg + " (for POJO property '" + _property.getName() + "')";
            }
            JavaType _t = _baseType;
            Node2 problemHandler = ctxt._config._problemHandlers;
            // A configured problem handler takes precedence over the standard missing-id
            // exception.
            if (problemHandler != null) {
                throw ExceptionFactory.createProblem(problemHandler.value);
            }
            String msg2 = MessageUtil.appendDetail(String.format("Missing type id when trying to resolve subtype of %s", _t), msg);
            throw new TypeIdWrapper(ctxt.parser, msg2, _t, null);
        }

        if (tb != null) {
            // The buffer must be finished before it can be read back.
            tb.finish(); // need to terminate it first
            JsonParser p = tb.asParser(jp); // and then recreate needed parser
            p.nextToken(); // to get to first actual
            return deser.deserialize(ctxt, p);
        }
        return deser.deserialize(ctxt, jp);
    }
}
