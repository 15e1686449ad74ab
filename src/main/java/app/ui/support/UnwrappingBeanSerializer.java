package app.ui.support;

import java.util.Set;

/**
 * Writes a bean's properties into the object the caller already has open, with names passed
 * through _nameTransformer.
 */
public final class UnwrappingBeanSerializer extends BeanSerializerBase {
    private static final long serialVersionUID = 1;
    protected final NameTransformer _nameTransformer;

    public UnwrappingBeanSerializer(BeanSerializerBase beanSerializerBase, NameTransformer nameTransformer) {
        // Both the regular and the filtered property writers are renamed, so view-filtered output
        // uses the same names.
        super(beanSerializerBase, BeanSerializerBase.applyViewFilter(beanSerializerBase._props, nameTransformer), BeanSerializerBase.applyViewFilter(beanSerializerBase._filteredProps, nameTransformer));
        this._nameTransformer = nameTransformer;
    }

    public UnwrappingBeanSerializer(UnwrappingBeanSerializer unwrappingBeanSerializer, RequestBundle requestBundle) {
        super(unwrappingBeanSerializer, requestBundle);
        // Every copy constructor carries the transformer over, so each with* variant still writes
        // renamed, unwrapped fields.
        this._nameTransformer = unwrappingBeanSerializer._nameTransformer;
    }

    public UnwrappingBeanSerializer(UnwrappingBeanSerializer unwrappingBeanSerializer, RequestBundle requestBundle, Object obj) {
        super(unwrappingBeanSerializer, requestBundle, obj);
        this._nameTransformer = unwrappingBeanSerializer._nameTransformer;
    }

    public UnwrappingBeanSerializer(UnwrappingBeanSerializer unwrappingBeanSerializer, BeanPropertyWriter[] beanPropertyWriterArr, BeanPropertyWriter[] beanPropertyWriterArr2) {
        super(unwrappingBeanSerializer, beanPropertyWriterArr, beanPropertyWriterArr2);
        this._nameTransformer = unwrappingBeanSerializer._nameTransformer;
    }

    public UnwrappingBeanSerializer(UnwrappingBeanSerializer unwrappingBeanSerializer, Set set) {
        super(unwrappingBeanSerializer, set);
        this._nameTransformer = unwrappingBeanSerializer._nameTransformer;
    }

    @Override
    public final BeanSerializerBase asArraySerializer() {
        // Unwrapped output has no array form, so this serializer is returned unchanged.
        return this;
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        // No start-object or end-object is written here. The fields go straight into the enclosing
        // object.
        jsonGenerator.setCurrentValue(obj);
        if (this._objectIdWriter != null) {
            serializeWrapped(obj, jsonGenerator, serializerProvider, false);
        } else if (this._propertyFilterId != null) {
            // A filter id on this serializer is reported through reportMissingFilter and is not
            // written.
            reportMissingFilter(serializerProvider);
            throw null;
        } else {
            serializeFields(obj, jsonGenerator, serializerProvider);
        }
    }

    @Override
    public final void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) {
        // Type ids cannot be attached to unwrapped content. With
        // FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS on, this is a definition error. With it off, the type
        // serializer is used only on the object-id path.
        if (!serializerProvider.isEnabled(SerializationFeature.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS)) {
            jsonGenerator.setCurrentValue(obj);
            if (this._objectIdWriter != null) {
                serializeWithObjectId(obj, jsonGenerator, serializerProvider, typeSerializer);
            } else if (this._propertyFilterId != null) {
                reportMissingFilter(serializerProvider);
                throw null;
            } else {
                serializeFields(obj, jsonGenerator, serializerProvider);
            }
        } else {
            serializerProvider.reportBadDefinition(handledType(), "Unwrapped property requires use of type information: cannot serialize without disabling `SerializationFeature.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS`");
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "UnwrappingBeanSerializer for " + handledType().getName();
    }

    @Override
    public final BeanSerializerBase withFilterId(Object obj) {
        return new UnwrappingBeanSerializer(this, this._objectIdWriter, obj);
    }

    @Override
    public final BeanSerializerBase withIgnoredProperties(Set set) {
        return new UnwrappingBeanSerializer(this, set);
    }

    @Override
    public final BeanSerializerBase withObjectIdWriter(RequestBundle requestBundle) {
        return new UnwrappingBeanSerializer(this, requestBundle);
    }

    @Override
    public final BeanSerializerBase withProperties(BeanPropertyWriter[] beanPropertyWriterArr, BeanPropertyWriter[] beanPropertyWriterArr2) {
        return new UnwrappingBeanSerializer(this, beanPropertyWriterArr, beanPropertyWriterArr2);
    }

    @Override
    public final JsonSerializerBase withNameTransformer(NameTransformer nameTransformer) {
        // This instance's properties are already renamed, and the new transformer renames them
        // again.
        return new UnwrappingBeanSerializer(this, nameTransformer);
    }
}
