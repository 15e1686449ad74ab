/*
 * Wraps another bean property so that a value read as an object reference can be assigned even
 * when its target has not been read yet. Reading calls readReference and hands the result to the
 * wrapped property's resolveValue. When that fails with a Registry exception, a ForwardCallback is
 * queued on it to set the value later. Member lookup, reference index and value binding all
 * delegate to the wrapped property. Each with-method builds a new wrapper that keeps the same
 * wrapped property and identity info.
 */
package app.ui.support;

public final class ForwardReferenceDeserializer extends BeanProperty2
{
    private static final long serialVersionUID = 1L;

    /**
     * The wrapped property that receives resolved values; copies made by the with-methods share
     * it.
     */
    private final BeanProperty2 _forward;

    public ForwardReferenceDeserializer(BeanProperty2 owner,
                                        ObjectIdInfo objectIdInfo)
    {
        super(owner);
        _forward = owner;
        _objectIdInfo = objectIdInfo;
    }

    public ForwardReferenceDeserializer(ForwardReferenceDeserializer src,
                                        ValueDeserializer deser, Resolver5 nvp)
    {
        super(src, deser, nvp);
        _forward = src._forward;
        _objectIdInfo = src._objectIdInfo;
    }

    public ForwardReferenceDeserializer(ForwardReferenceDeserializer src,
                                        Unwrapper unwrapping)
    {
        super(src, unwrapping);
        _forward = src._forward;
        _objectIdInfo = src._objectIdInfo;
    }

    @Override
    public final void deserializeAndSet(Continuation4 p, DeserializeContext ctxt, Object pojo) {
        deserializeAfterCheck(p, ctxt, pojo);
    }

    @Override
    public final void setInputInfo(InputReader src) {
        if (_forward != null) {
            _forward.setInputInfo(src);
        }
    }

    @Override
    public final int getReferenceIndex() { return _forward.getReferenceIndex(); }

    @Override
    public final void bindValue(Object instance, Object value) {
        _forward.bindValue(instance, value);
    }

    @Override
    public final Object resolveValue(Object instance, Object value) {
        return _forward.resolveValue(instance, value);
    }

    @Override
    public final BeanProperty2 withNullProvider(Resolver5 nva) {
        return new ForwardReferenceDeserializer(this, _valueDeserializer, nva);
    }

    @Override
    public final BeanProperty2 withUnwrapper(Unwrapper unwrapping) {
        return new ForwardReferenceDeserializer(this, unwrapping);
    }

    @Override
    public final BeanProperty2 withValueDeserializer(ValueDeserializer deser) {
        if (_valueDeserializer == deser) {
            // Returning this when the deserializer is unchanged avoids building a copy.
            return this;
        }
        // If the null provider was the old deserializer itself, the new deserializer takes over
        // that role too; otherwise the existing provider is kept.
        Resolver5 nvp = (_nullProvider == _valueDeserializer) ?
                deser : _nullProvider;
        return new ForwardReferenceDeserializer(this, deser, nvp);
    }

    @Override
    public final MemberRef getMember() { return _forward.getMember(); }

    @Override
    public final Object deserializeAfterCheck(Continuation4 p, DeserializeContext ctxt,
                                              Object pojo) {
        try {
            Object value = readReference(ctxt, p);
            return _forward.resolveValue(pojo, value);
        } catch (Registry reg) {
            // Without identity info the reference can never be resolved later
            if ((_objectIdInfo == null) && (_valueDeserializer.getObjectIdReader() == null)) {
                throw new ExceptionWrapper(p,
                        "Unresolved forward reference but no identity info", reg);
            }
            // Set the value once the referenced object is known
            reg.getPendingCallbacks().add(new ForwardCallback(this, reg, _type.getRawType(), pojo));
        }
        // Reached only when the value was deferred, so the result is null in that case.
        return null;
    }
}
