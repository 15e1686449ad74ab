package app.ui.support;

import java.io.Serializable;
import java.util.Collection;

/**
 * Pairs a deserializer with a fixed TypeResolver. A plain deserialize call goes through the
 * type-aware path, and every other member delegates unchanged.
 */
public final class TypeWrappedDeserializer extends ValueDeserializer
        implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected final ValueDeserializer _deserializer;

    protected final TypeResolver _typeDeserializer;

    public TypeWrappedDeserializer(TypeResolver td, ValueDeserializer deser)
    {
        super(0);
        _typeDeserializer = td;
        _deserializer = deser;
    }

    @Override
    public Object getNullValue(DeserializeContext ctxt) {
        return _deserializer.getNullValue(ctxt);
    }

    @Override
    public Object deserialize(DeserializeContext ctxt, Continuation4 p)
    {
        // The delegate's argument order is parser, then context, then resolver, unlike this
        // method's.
        return _deserializer.deserializeWithType(p, ctxt, _typeDeserializer);
    }

    @Override
    public Object deserializeWithType(Continuation4 p, DeserializeContext ctxt, TypeResolver typeDeserializer)
    {
        // The resolver is already bound in this wrapper, so this call always throws. Callers must
        // use deserialize instead.
        throw new IllegalStateException("Type-wrapped deserializer's deserializeWithType should never get called");
    }

    @Override
    public Object deserializeAfterCheck(Continuation4 p, DeserializeContext ctxt, Object intoValue) {
        return _deserializer.deserializeAfterCheck(p, ctxt, intoValue);
    }

    @Override
    public Object getEmptyValue(DeserializeContext ctxt) {
        return  _deserializer.getEmptyValue(ctxt);
    }

    @Override
    public Collection getKnownPropertyNames() { return _deserializer.getKnownPropertyNames(); }

    @Override
    public Class handledType() {
        return _deserializer.handledType();
    }

    @Override
    public Boolean supportsUpdate(InputReader config) {
        return _deserializer.supportsUpdate(config);
    }
}
