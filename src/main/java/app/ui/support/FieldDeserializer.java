/*
 * Property that reads one value from a token stream and writes it straight into a reflected Field
 * of a target object. The value comes from the value deserializer, through deserializeWithType
 * when a type deserializer is set. A null is either skipped or replaced by the null provider, as
 * _skipNulls decides. The with* methods return copies built by the copy constructors, or this when
 * nothing changes, and readResolve rebuilds the transient Field after Java serialization.
 */
package app.ui.support;

import java.lang.reflect.Field;

public final class FieldDeserializer extends BeanProperty2
{
    private static final long serialVersionUID = 1L;

    /**
     * Annotated member that owns the Field; getMember returns it, and the Field is recovered from
     * it after serialization.
     */
    protected final AnnotatedFieldMember _annotated;

    /**
     * Actual physical field that contains property value that this
     * property accesses
     */
    public final transient Field field;

    /**
     * Whether null values are skipped instead of being set.
     */
    protected final boolean _skipNulls;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public FieldDeserializer(PropertyDescriptor propName, ConfigContext type, TypeResolver typeDeser,
            AnnotationSet contextAnnotations, AnnotatedFieldMember field)
    {
        super(propName, type, typeDeser, contextAnnotations);
        _annotated = field;
        this.field = field.field;
        // Whether nulls are skipped is fixed once from the null provider, so any constructor that
        // takes a new provider recomputes it.
        _skipNulls = NullProviderChecks.isSkipping(_nullProvider);
    }

    public FieldDeserializer(FieldDeserializer src, ValueDeserializer deser, Resolver5 nuller)
    {
        super(src, deser, nuller);
        _annotated = src._annotated;
        field = src.field;
        _skipNulls = NullProviderChecks.isSkipping(nuller);
    }

    public FieldDeserializer(FieldDeserializer src, PropertyNameInfo newName) {
        super(src, newName);
        _annotated = src._annotated;
        field = src.field;
        // A rename keeps the same null provider, so the flag is copied rather than recomputed.
        _skipNulls = src._skipNulls;
    }

    public FieldDeserializer(FieldDeserializer src)
    {
        super(src);
        _annotated = src._annotated;
        // The transient field is not restored by Java serialization, so it is read back from the
        // annotated member, and a missing one is reported as IllegalArgumentException.
        Field f = _annotated.field;
        if (f == null) {
            throw new IllegalArgumentException("Missing field (broken JDK (de)serialization?)");
        }
        field = f;
        _skipNulls = src._skipNulls;
    }

    /*
    /**********************************************************************
    /* BeanProperty compatibility
    /**********************************************************************
     */

    @Override
    public final void deserializeAndSetVoid(Continuation4 p, DeserializeContext ctxt,
            Object instance) {
        Object value;
        
        // An explicit null token never reaches the value deserializer: it is skipped, or replaced
        // by the null provider's value.
        if (p.hasToken(JsonTokenType.VALUE_NULL)) {
            if (_skipNulls) {
                return;
            }
            value = _nullProvider.getNullValue(ctxt);
        } else {
            // With a type deserializer set, the result of deserializeWithType is stored as
            // returned, with no null substitution.
            TypeResolver typeDeser = _valueTypeDeserializer;
            if (typeDeser != null) {
                value = _valueDeserializer.deserializeWithType(p, ctxt, typeDeser);
            } else {
                value = _valueDeserializer.deserialize(ctxt, p);
                // On the untyped path a null result gets the same skip-or-replace handling as a
                // null token.
                if (value == null) {
                    if (_skipNulls) {
                        return;
                    }
                    value = _nullProvider.getNullValue(ctxt);
                }
            }
        }

        // Reflection failures, such as an inaccessible field or a value of the wrong type, go to
        // throwAsIOException along with the parser and the value.
        try {
    		field.set(instance, value);
    	} 
    	catch (Exception e) { 
    		throwAsIOException(p, e, value);
    	}
    }

    @Override
    public final Object deserializeAndSet(Continuation4 p, DeserializeContext ctxt, Object instance) {
        Object value;

        if (p.hasToken(JsonTokenType.VALUE_NULL)) {
            if (_skipNulls) {
                // A skipped null still returns the untouched instance, so every normal exit of
                // this method hands the target back.
                return instance;
            }
            value = _nullProvider.getNullValue(ctxt);
        } else {
            TypeResolver typeDeser = _valueTypeDeserializer;
            if (typeDeser != null) {
                value = _valueDeserializer.deserializeWithType(p, ctxt, typeDeser);
            } else {
                value = _valueDeserializer.deserialize(ctxt, p);
                if (value == null) {
                    if (_skipNulls) {
                        return instance;
                    }
                    value = _nullProvider.getNullValue(ctxt);
                }
            }
        }

        try {
            field.set(instance, value);
        } catch (Exception e) {
            throwAsIOException(p, e, value);
        }

        return instance;
    }

    @Override
    public final void fixAccess(InputReader y)
    {
        // Adjusts the field's accessibility through ReflectionUtils2, passing whether
        // OVERRIDE_PUBLIC_ACCESS_MODIFIERS is enabled.
        boolean overrideAccess = y.isEnabled(MapperOption.OVERRIDE_PUBLIC_ACCESS_MODIFIERS);
        ReflectionUtils2.checkAndFixAccess(field, overrideAccess);
    }

    @Override
    public final void set(Object instance, Object value) {
        // No parser exists in this path, so throwAsIOException receives null in its place.
        try {
    		field.set(instance, value);
    	} 
    	catch (Exception e) { throwAsIOException(null, e, value); }
    }

    @Override
    public final Object setAndReturn(Object instance, Object value)
    {
        try {
            field.set(instance, value);
        }
        catch (Exception e) { throwAsIOException(null, e, value); }
        return instance;
    }

    /*
    /**********************************************************************
    /* Other methods
    /**********************************************************************
     */

    @Override
    public final BeanProperty2 withValueDeserializer(ValueDeserializer deser)
    {
        // An unchanged deserializer returns this instead of building an identical copy.
        if (_valueDeserializer == deser) return this;
        Resolver5 nuller = _nullProvider;
        // A null provider that is the old deserializer itself is replaced along with it
        return new FieldDeserializer(this, deser, (nuller == _valueDeserializer) ? deser : nuller);
    }

    @Override
    public final BeanProperty2 withNullProvider(Resolver5 nuller) {
        // The copy constructor recomputes _skipNulls from the new provider.
        return new FieldDeserializer(this, _valueDeserializer, nuller);
    }

    @Override
    public final BeanProperty2 withUpdatedName(PropertyNameInfo newName) {
        return new FieldDeserializer(this, newName);
    }
    
    /*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */

    @Override
    public final MemberRef getMember() { return _annotated; }

    /*
    /**********************************************************************
    /* Serialization support
    /**********************************************************************
     */

    public Object readResolve() {
		// Java serialization calls readResolve after restoring the object; the copy constructor
		// refills the transient field from the annotated member.
		return new FieldDeserializer(this);
	}
}
