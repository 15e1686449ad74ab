/*
 * Property writer that takes its value from resolveValue(prov) instead of from the bean; the bean
 * is used only to detect a value that is the bean itself. serializeField writes a field name
 * before the value, while serializeAsElement writes only the value. The two methods differ in how
 * they handle nulls and suppressed values. Both pick a serializer the same way: the fixed
 * _serializer if one is set, otherwise the serializer stored for the value's class in
 * dynamicSerializers, and findDynamicSerializer when that lookup finds nothing.
 */
package app.ui.support;

public abstract class PropertyWriter extends BasePropertyWriter {
    private static final long serialVersionUID = 1L;

    public PropertyWriter(PropertyDefinition propName, MemberRef member, AnnotationSet contextAnnotations, ConfigContext declaredType, JsonSerializerBase ser, TypeInfo typeSer, ConfigContext serType,
                          boolean suppressNulls, Object suppressableValue, Class[] includeInViews) {
        super(propName, member, contextAnnotations, declaredType, ser, typeSer, serType, suppressNulls, suppressableValue, includeInViews);
    }

    /**
     * Subclasses supply the value; it may be null, and a null takes the null-handling paths below.
     */
    public abstract Object resolveValue(SerializerContext provider);

    @Override
    public final void serializeField(Object bean, ContentWriter gen, SerializerContext prov) {
        Object value = resolveValue(prov);
        // Null values bypass the suppression rules. Without a null serializer, a null field writes
        // nothing, not even its field name.
        if (value == null) {
            JsonSerializerBase ser = this._nullSerializer;
            if (ser != null) {
                gen.writeFieldName(this._name);
                ser.serialize(null, gen, prov);
            }
            return;
        }
        // have a value to output...
        JsonSerializerBase ser = this._serializer;
        // Example: with no fixed serializer and a String value, serializerFor(String.class) is
        // tried first, and findDynamicSerializer runs only if that returns null.
        if (ser == null) {
            Class<?> cls = value.getClass();
            ProviderFactory3 map = dynamicSerializers;
            ser = map.serializerFor(cls);
            if (ser == null) {
                ser = findDynamicSerializer(map, cls, prov);
            }
        }
        Object suppressableValue = this._suppressableValue;
        if (suppressableValue != null) {
            // NON_EMPTY is matched by identity and asks the serializer whether the value is empty;
            // any other suppressable value is compared with equals.
            if (InclusionMode.NON_EMPTY == suppressableValue) {
                if (ser.isEmpty(prov, value)) {
                    // In field mode a suppressed value is just left out, whereas
                    // serializeAsElement writes it through writeSuppressed.
                    return;
                }
            } else if (suppressableValue.equals(value)) {
                return;
            }
        }
        // Only a value identical to the bean reaches handleSelfReference. A true result means that
        // method has dealt with the value and nothing more is written.
        if (value == bean) {
            if (handleSelfReference(gen, prov, ser)) {
                return;
            }
        }
        // The name is written only after all the early returns, so a suppressed or self-handled
        // value leaves no field name without a value.
        gen.writeFieldName(this._name);
        // When a type serializer is set, serializeWithType writes the value together with its type
        // information.
        TypeWriter typeSer = this._typeSerializer;
        if (typeSer == null) {
            ser.serialize(value, gen, prov);
        } else {
            ser.serializeWithType(value, gen, prov, typeSer);
        }
    }

    @Override
    public final void serializeAsElement(Object bean, ContentWriter gen, SerializerContext prov) {
        Object value = resolveValue(prov);
        // Without a null serializer, a null element is written as a plain null, with no field name.
        if (value == null) {
            JsonSerializerBase ser = this._nullSerializer;
            if (ser != null) {
                ser.serialize(null, gen, prov);
            } else {
                gen.writeNull();
            }
            return;
        }
        JsonSerializerBase ser = this._serializer;
        if (ser == null) {
            Class<?> cls = value.getClass();
            ProviderFactory3 map = dynamicSerializers;
            ser = map.serializerFor(cls);
            if (ser == null) {
                ser = findDynamicSerializer(map, cls, prov);
            }
        }
        Object suppressableValue = this._suppressableValue;
        if (suppressableValue != null) {
            if (InclusionMode.NON_EMPTY == suppressableValue) {
                if (ser.isEmpty(prov, value)) {
                    writeSuppressed(gen, prov);
                    return;
                }
            } else { // otherwise, standard equality check:
                if (suppressableValue.equals(value)) {
                    writeSuppressed(gen, prov);
                    return;
                }
            }
        }
        if (value == bean) {
            if (handleSelfReference(gen, prov, ser)) {
                return;
            }
        }
        // Unlike serializeField, no field name comes before the value.
        TypeWriter typeSer = this._typeSerializer;
        if (typeSer == null) {
            ser.serialize(value, gen, prov);
        } else {
            ser.serializeWithType(value, gen, prov, typeSer);
        }
    }
}
