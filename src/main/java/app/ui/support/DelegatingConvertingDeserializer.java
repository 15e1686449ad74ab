/*
 * An instance starts either unresolved, built from a BeanDescriptionImpl converter alone, or
 * resolved, with a delegate type and deserializer. create turns an unresolved instance into a
 * resolved one by looking up a contextual deserializer for the converter's delegate type. For an
 * existing delegate it re-contextualizes that delegate and reuses this instance when nothing
 * changes. Reading, update checks and the handled type all go to the delegate, and only values
 * that are read are passed through the converter.
 */
package app.ui.support;

/**
 * Deserializer that delegates to another deserializer and converts
 * the delegate's result with a converter.
 */
public final class DelegatingConvertingDeserializer extends StandardDeserializer
        implements ValueFactory,
        ResolvableDeserializer
{
    private static final long serialVersionUID = 1L;

    /**
     * Every use casts this to BeanDescriptionImpl, so converters given to the three-argument
     * constructor must be of that type too.
     */
    protected final ConverterBase _converter;

    protected final ConfigContext _delegateType;

    protected final ValueDeserializer _delegateDeserializer;

    /**
     * Leaves the delegate null. deserialize, handledType, updateValue and supportsUpdate all
     * dereference the delegate, so an instance made here must go through create before use.
     */
    public DelegatingConvertingDeserializer(final BeanDescriptionImpl converter) {
        super(Object.class);
        _converter = converter;
        _delegateType = null;
        _delegateDeserializer = null;
    }

    @SuppressWarnings("unchecked")
    public DelegatingConvertingDeserializer(final ConverterBase converter, final ConfigContext delegateType,
                                            final ValueDeserializer delegateDeser) {
        super(delegateType);
        _converter = converter;
        _delegateType = delegateType;
        _delegateDeserializer = delegateDeser;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ValueDeserializer create(DeserializeContext ctxt, final PropertyRef property)
    {
        ValueDeserializer deser = _delegateDeserializer;
        // The delegate type comes from the converter itself, and this branch always returns a new
        // resolved instance.
        if (deser == null) { // "un-resolved"
            ConverterBase conv = _converter;
            ctxt.markPending();
            final ConfigContext delegateType = ((BeanDescriptionImpl) conv).delegateType;
            conv = _converter;
            deser = ctxt.findContextual(delegateType, property);
            ClassChecks.verifyMustOverride(DelegatingConvertingDeserializer.class, this, "withDelegate");
            return new DelegatingConvertingDeserializer(conv, delegateType, deser);
        }
        final ValueDeserializer contextual = ctxt.contextualize(deser, property, _delegateType);
        // Identity comparison: if contextualizing gives back the same delegate, this instance is
        // reused instead of copied.
        if (contextual == _delegateDeserializer) {
            return this;
        }
        ClassChecks.verifyMustOverride(DelegatingConvertingDeserializer.class, this, "withDelegate");
        return new DelegatingConvertingDeserializer(_converter, _delegateType, contextual);
    }

    @Override
    public void resolve(DeserializeContext ctxt) {
        // Only a resolvable delegate is resolved; an unresolved instance does nothing here.
        if ((_delegateDeserializer != null) && (_delegateDeserializer instanceof ResolvableDeserializer)) {
            ((ResolvableDeserializer) _delegateDeserializer).resolve(ctxt);
        }
    }

    @Override
    public final Object deserialize(DeserializeContext ctxt, final Continuation4 p) {
        final Object delegateValue = _delegateDeserializer.deserialize(ctxt, p);
        // A null from the delegate is returned as null without calling the converter.
        return (delegateValue == null) ? null : ((BeanDescriptionImpl) _converter).convert(delegateValue);
    }

    @Override
    public final Object deserializeWithType(final Continuation4 p, DeserializeContext ctxt, final TypeResolver tdp) {
        // The type resolver is not consulted; the value is read and converted exactly as in
        // deserialize.
        final Object delegateValue = _delegateDeserializer.deserialize(ctxt, p);
        return (delegateValue == null) ? null : ((BeanDescriptionImpl) _converter).convert(delegateValue);
    }

    @Override
    public Class<?> handledType() {
        return _delegateDeserializer.handledType();
    }

    @Override
    public Object updateValue(Continuation4 p, DeserializeContext ctxt, final Object intoValue) {
        // intoValue must be an instance of the delegate type's raw class. The update goes straight
        // to the delegate, and its result is returned without conversion.
        if (!_delegateType.getRawClass().isAssignableFrom(intoValue.getClass())) {
            throw new UnsupportedOperationException(String.format("Cannot update object of type %s (using deserializer for type %s)", intoValue.getClass().getName(), _delegateType));
        }

        return _delegateDeserializer.updateValue(p, ctxt, intoValue);
    }

    @Override
    public Boolean supportsUpdate(InputReader config) {
        return _delegateDeserializer.supportsUpdate(config);
    }
}
