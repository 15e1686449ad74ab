/*
 * Serializes String arrays either as a JSON array or, for a one-element array with single-element
 * unwrapping on, as the bare element. createContextual resolves a per-property element serializer
 * and unwrap flag and returns a configured copy. serializeContents then writes each element
 * through that element serializer or, when none is set, directly as strings and nulls. INSTANCE
 * has no element serializer and no unwrap override.
 */
package app.ui.support;

public final class StringArrayJsonSerializer extends ArrayContainerSerializer {
    public static final StringArrayJsonSerializer INSTANCE;
    /**
     * Null means serializeContents writes strings directly instead of going through a custom
     * serializer.
     */
    protected final JsonSerializerBase _elementSerializer;

    static {
        TypeResolver2.instance.getClass();
        TypeResolver2.simpleType(String.class);
        INSTANCE = new StringArrayJsonSerializer();
    }

    public StringArrayJsonSerializer() {
        super(String[].class);
        this._elementSerializer = null;
    }

    public StringArrayJsonSerializer(StringArrayJsonSerializer stringArraySerializer, PropertyHandle property, JsonSerializerBase jsonSerializerBase, Boolean bool) {
        super(stringArraySerializer, property, bool);
        this._elementSerializer = jsonSerializerBase;
    }

    @Override
    public final JsonSerializerBase createContextual(SerializerContext serializerContext, PropertyHandle beanProperty) {
        // A serializer named by an annotation on the property's member wins, and without a
        // property or member the current element serializer stays the candidate.
        JsonSerializerBase annotatedSerializer;
        if (beanProperty == null) {
            annotatedSerializer = null;
        } else {
            AnnotationInspector inspector = serializerContext.getAnnotationInspector();
            MemberRef member = beanProperty.getMember();
            Object serializerDef = member != null ? inspector.findSerializer(member) : null;
            annotatedSerializer = serializerDef != null ? serializerContext.serializerInstance(serializerDef, member) : null;
        }
        // The property's format settings supply the unwrap flag, and null leaves the choice to the
        // context's WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED feature at write time.
        ShapeFeature unwrapFeature = ShapeFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED;
        JsonSerializerRef findSerializerForClass = EnumSerializerBase.findSerializerForClass(serializerContext, beanProperty, String[].class);
        Boolean bool = findSerializerForClass != null ? findSerializerForClass.getFeature(unwrapFeature) : null;
        JsonSerializerBase jsonSerializerBase = this._elementSerializer;
        JsonSerializerBase findSerializerFromAnnotation = EnumSerializerBase.findSerializerFromAnnotation(serializerContext, beanProperty, annotatedSerializer != null ? annotatedSerializer : jsonSerializerBase);
        // Without an annotated or current serializer, the context's String serializer is looked
        // up, and a default one is then turned into null so serializeContents uses its direct
        // string path.
        JsonSerializerBase resolvedSerializer = findSerializerFromAnnotation == null ? serializerContext.findValueSerializer(String.class, beanProperty) : findSerializerFromAnnotation;
        JsonSerializerBase jsonSerializerBase2 = ReflectionUtils2.isDefaultSerializer(resolvedSerializer) ? null : resolvedSerializer;
        // Returns this when neither the element serializer nor the unwrap flag changed, so no new
        // instance is made per property.
        return (jsonSerializerBase2 == jsonSerializerBase && bool == this._unwrapSingle) ? this : new StringArrayJsonSerializer(this, beanProperty, jsonSerializerBase2, bool);
    }

    @Override
    public final boolean isEmpty(SerializerContext serializerContext, Object obj) {
        // Only the length counts, so an array holding only nulls or empty strings is still
        // non-empty.
        return ((String[]) obj).length == 0;
    }

    @Override
    public final void serialize(Object obj, ContentWriter contentWriter, SerializerContext serializerContext) {
        String[] strArr = (String[]) obj;
        int length = strArr.length;
        // Example: {"a"} with unwrapping on writes just "a", while {"a","b"}, or {"a"} with
        // unwrapping off, writes ["a","b"] or ["a"]. An explicit TRUE or FALSE in _unwrapSingle
        // overrides the context feature.
        if (length == 1) {
            Boolean bool = this._unwrapSingle;
            if ((bool == null && serializerContext.isEnabled(WriteFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) || bool == Boolean.TRUE) {
                serializeContents(strArr, contentWriter, serializerContext);
                return;
            }
        }
        contentWriter.writeStartArray(length, strArr);
        serializeContents(strArr, contentWriter, serializerContext);
        contentWriter.writeEndArray();
    }

    @Override
    public final ContainerWriter unwrappingSerializer(TypeInfoWriter unwrapping) {
        // Returns itself unchanged, so unwrapping does not alter this serializer.
        return this;
    }

    @Override
    public final JsonSerializerBase withUnwrapSingle(PropertyHandle beanProperty, Boolean arrayElementSerializer) {
        // Keeps the current element serializer and replaces only the property and the unwrap flag.
        return new StringArrayJsonSerializer(this, beanProperty, this._elementSerializer, arrayElementSerializer);
    }

    public final void serializeContents(String[] strArr, ContentWriter contentWriter, SerializerContext serializerContext) {
        int length = strArr.length;
        if (length == 0) {
            return;
        }
        JsonSerializerBase jsonSerializerBase = this._elementSerializer;
        // A custom element serializer is never given nulls, which go to the context's null
        // handling instead.
        if (jsonSerializerBase != null) {
            int length2 = strArr.length;
            for (int i = 0; i < length2; i++) {
                String str2 = strArr[i];
                if (str2 == null) {
                    serializerContext.defaultSerializeNull(contentWriter);
                } else {
                    jsonSerializerBase.serialize(str2, contentWriter, serializerContext);
                }
            }
            return;
        }
        for (int i2 = 0; i2 < length; i2++) {
            String str3 = strArr[i2];
            if (str3 == null) {
                contentWriter.writeNull();
            } else {
                contentWriter.writeString(str3);
            }
        }
    }

    @Override
    public final void serializeValue(Object obj, ContentWriter contentWriter, SerializerContext serializerContext) {
        // Writes only the elements, with no array markers and no single-element check.
        serializeContents((String[]) obj, contentWriter, serializerContext);
    }
}
