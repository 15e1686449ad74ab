/*
 * Describes a property whose value goes into a creator call at a fixed argument index, and may be
 * injected rather than read from input. Any later write through set, setAndReturn or the
 * deserialize variants is handed to _fallbackSetter, and fails with a DefinitionException when
 * that is null. The with-methods never change this object: they build copies through the two copy
 * constructors, which carry over every field including the ignorable flag.
 */
package app.ui.support;

// Property that is initialized via a Creator; other writes go through
// an optional fallback setter or field
public final class CreatorProperty extends BeanProperty2 {

    private static final long serialVersionUID = 1L;

    protected final AnnotatedMember _annotated;

    /**
     * In case value needs to be injected instead of read from input,
     * this holds information.
     */
    protected final InjectableValue _injectableValue;

    // index of this property among the creator's arguments
    protected final int _creatorIndex;

    // setter or field used when the value is assigned outside the creator
    protected BeanProperty2 _fallbackSetter;

    /**
     * Starts false; markIgnorable sets it, and the copy constructors pass it on to derived
     * instances.
     */
    protected boolean _ignorable;

    public CreatorProperty(PropertyName propName, ConfigContext type, PropertyName wrapperName,
                           TypeResolver typeDeser, PropertyMetadata metadata, AnnotatedMember annotated, int index,
                           InjectableValue injectableValue, SettableBeanProperty fallbackSetter) {
        super(propName, type, wrapperName, typeDeser, metadata, fallbackSetter);
        _annotated = annotated;
        _creatorIndex = index;
        _injectableValue = injectableValue;

        // Always starts null here, whatever the last argument is, because that argument only
        // reaches the superclass constructor; until _fallbackSetter is assigned, every write
        // method throws through ensureFallbackSetter.
        _fallbackSetter = null;
    }

    /**
     * Copies every field from base and changes only the name, for withName.
     */
    public CreatorProperty(CreatorProperty base, PropertyName newName) {
        super(base, newName);
        _annotated = base._annotated;
        _injectableValue = base._injectableValue;
        _fallbackSetter = base._fallbackSetter;
        _creatorIndex = base._creatorIndex;
        _ignorable = base._ignorable;
    }

    /**
     * Copies every field from base and swaps in the given deserializer and null provider, for
     * withValueDeserializer and withNullProvider.
     */
    public CreatorProperty(CreatorProperty base, ValueDeserializer deser, Resolver5 nva) {
        super(base, deser, nva);
        _annotated = base._annotated;
        _injectableValue = base._injectableValue;
        _fallbackSetter = base._fallbackSetter;
        _creatorIndex = base._creatorIndex;
        _ignorable = base._ignorable;
    }

    /*
    //////////////////////////////////////////////////////////
    // Overridden methods
    //////////////////////////////////////////////////////////
     */

    @Override
    public final SettableBeanProperty fixAccess() {
        SettableBeanProperty deferred = super.fixAccess();
        if (_fallbackSetter != null) {
            // Fixes access on the fallback too and keeps its valueId on the result, so the
            // returned property reflects both members.
            return deferred.withValueId(_fallbackSetter.fixAccess().valueId);
        }
        return deferred;
    }

    /*
    /**********************************************************
    /* BeanProperty2 impl
    /**********************************************************
     */

    @Override
    public final void markIgnorable() {
        _ignorable = true;
    }

    @Override
    public final boolean isIgnorable() {
        return _ignorable;
    }

    @Override
    public final boolean isInjectionOnly() {
        // True only when an injectable is present and its _useInput is explicitly FALSE; a null
        // _useInput counts as "may read input", so the result is false.
        return (_injectableValue != null && _injectableValue._useInput != null
                && !_injectableValue._useInput.booleanValue());
    }

    /*
    /**********************************************************
    /* Deserialization
    /**********************************************************
     */

    public final void ensureFallbackSetter() {
        if (_fallbackSetter == null) {
            String msg = "No fallback setter/field defined for creator property '" + _propName.getSimpleName() + "'";
            // Reports a definition error rather than a parse error, passing no context and the
            // property type.
            throw new DefinitionException((Continuation4) null, msg, _type);
        }
    }

    @Override
    public final void deserializeAndSet(Continuation4 context, DeserializeContext p, Object instance) {
        // Runs before any input is read, so a missing fallback fails without consuming a value.
        ensureFallbackSetter();
        Object value = deserialize(p, context);
        _fallbackSetter.set(instance, value);
    }

    @Override
    public final Object deserializeSetAndReturn(Continuation4 context, DeserializeContext p, Object instance) {
        ensureFallbackSetter();
        Object value = deserialize(p, context);
        // Returns whatever the fallback setter returns, which lets builder-style setters chain.
        return _fallbackSetter.setAndReturn(instance, value);
    }

    @Override
    public final void set(Object instance, Object value) {
        ensureFallbackSetter();
        _fallbackSetter.set(instance, value);
    }

    @Override
    public final Object setAndReturn(Object instance, Object value) {
        ensureFallbackSetter();
        return _fallbackSetter.setAndReturn(instance, value);
    }

    @Override
    public final void assignInputReader(InputReader reader) {
        // With no fallback there is nothing to hand the reader to, so the call does nothing
        // instead of throwing.
        if (_fallbackSetter != null) {
            _fallbackSetter.assignInputReader(reader);
        }
    }

    /*
    /**********************************************************
    /* Non-standard methods
    /**********************************************************
     */

    @Override public final int getCreatorIndex() {
        return _creatorIndex;
    }

    @Override
    public final Object getInjectableValueId() {
        // Null when the property is not injectable.
        return (_injectableValue == null) ? null : _injectableValue.getValueId();
    }

    /*
    /**********************************************************
    /* Helper methods
    /**********************************************************
     */
    @Override
    public final BeanProperty2 withName(PropertyName newName) {
        return new CreatorProperty(this, newName);
    }

    @Override
    public final BeanProperty2 withValueDeserializer(ValueDeserializer deser) {
        if (_valueDeserializer == deser) {
            // Keeps the same instance when the deserializer is unchanged, which avoids an extra
            // copy.
            return this;
        }
        // a null provider that was the old deserializer is replaced by the new one
        final Resolver5 nullProvider = (_valueDeserializer == _nullProvider) ?
                deser : _nullProvider;
        return new CreatorProperty(this, deser, nullProvider);
    }

    @Override
    public final BeanProperty2 withNullProvider(Resolver5 nva) {
        return new CreatorProperty(this, _valueDeserializer, nva);
    }

    @Override
    public final MemberRef getMember() {
        return _annotated;
    }

    /*
    /**********************************************************
    /* Other methods
    /**********************************************************
     */

    @Override
    public final String toString() {
        // The inject id prints as 'null' for properties that are not injectable.
        return "[creator property, name '" + _propName.getSimpleName() + "'; inject id '" + getInjectableValueId() + "']";
    }
}
