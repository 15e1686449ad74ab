/*
 * Base for serializers that write a bean as named properties. It keeps the property writers, an
 * optional parallel filtered array used when a view is active, and optional type-id accessor,
 * any-getter, object-id writer, filter id and expected shape. createContextual derives a tailored
 * copy through the abstract with* methods, or switches to an enum, map-entry or array serializer
 * when the resolved shape asks for it. resolveSerializers must run before output, since it assigns
 * each writer its serializer. Every output path ends in serializeFields, and object ids are
 * handled first in serializeWithObjectId or serializeWrapped.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public abstract class BeanSerializerBase extends SerializerBase
        implements RenderFactory, SerializerResolver {
    /**
     * Shared zero-length array, so callers with no properties need not allocate one.
     */
    public static final PropertyWriter[] EMPTY_PROPS;
    protected final ConfigContext _beanType;
    protected final PropertyWriter[] _props;
    /**
     * May be null; when present it is read index by index alongside _props, so both arrays must
     * keep the same length and order, and single entries may be null.
     */
    protected final PropertyWriter[] _filteredProps;
    protected final MemberRef _typeId;
    protected final AnyGetterWriter _anyGetterWriter;
    protected final RequestBundle _objectIdWriter;
    protected final Object _propertyFilterId;
    protected final JsonFormatShape _serializationShape;

    static {
        new PropertyName("#object-ref", null);
        EMPTY_PROPS = new PropertyWriter[0];
    }

    /**
     * Copies every setting from the source but swaps in new property arrays; the caller must pass
     * a filtered array aligned with the main one, or null.
     */
    public BeanSerializerBase(BeanSerializerBase beanSerializerBase, PropertyWriter[] propertyWriterArr, PropertyWriter[] propertyWriterArr2) {
        super(beanSerializerBase._handledType);
        this._beanType = beanSerializerBase._beanType;
        this._props = propertyWriterArr;
        this._filteredProps = propertyWriterArr2;
        this._typeId = beanSerializerBase._typeId;
        this._anyGetterWriter = beanSerializerBase._anyGetterWriter;
        this._objectIdWriter = beanSerializerBase._objectIdWriter;
        this._propertyFilterId = beanSerializerBase._propertyFilterId;
        this._serializationShape = beanSerializerBase._serializationShape;
    }

    /**
     * Without a builder every optional part stays null. Otherwise type id, any-getter, filter id
     * and object-id writer come from the builder, and the shape from the bean description's
     * expected format, or null if it has none.
     */
    public BeanSerializerBase(ConfigContext configContext, BeanBuilder beanBuilder, PropertyWriter[] propertyWriterArr, PropertyWriter[] propertyWriterArr2) {
        super(configContext);
        JsonFormatShape jsonFormatShape = null;
        this._beanType = configContext;
        this._props = propertyWriterArr;
        this._filteredProps = propertyWriterArr2;
        if (beanBuilder == null) {
            this._typeId = null;
            this._anyGetterWriter = null;
            this._propertyFilterId = null;
            this._objectIdWriter = null;
            this._serializationShape = null;
            return;
        }
        this._typeId = (MemberRef) beanBuilder.typeId;
        this._anyGetterWriter = (AnyGetterWriter) beanBuilder.anyGetter;
        this._propertyFilterId = beanBuilder.filterId;
        this._objectIdWriter = (RequestBundle) beanBuilder.objectIdWriter;
        JsonSerializerRef expectedFormat = ((AnnotatedBean) beanBuilder.beanDesc).findExpectedFormat();
        this._serializationShape = expectedFormat != null ? expectedFormat.getShape() : jsonFormatShape;
    }

    /**
     * Replaces only the object-id writer and keeps the current filter id.
     */
    public BeanSerializerBase(BeanSerializerBase beanSerializerBase, RequestBundle requestBundle) {
        this(beanSerializerBase, requestBundle, beanSerializerBase._propertyFilterId);
    }

    public BeanSerializerBase(BeanSerializerBase beanSerializerBase, RequestBundle requestBundle, Object obj) {
        super(beanSerializerBase._handledType);
        this._beanType = beanSerializerBase._beanType;
        this._props = beanSerializerBase._props;
        this._filteredProps = beanSerializerBase._filteredProps;
        this._typeId = beanSerializerBase._typeId;
        this._anyGetterWriter = beanSerializerBase._anyGetterWriter;
        this._objectIdWriter = requestBundle;
        this._propertyFilterId = obj;
        this._serializationShape = beanSerializerBase._serializationShape;
    }

    /**
     * Drops every property whose name is in the set, removing the filtered entry at the same index
     * so the two arrays stay aligned. For example, props [a, b, c] with set {b} give [a, c], and
     * filtered [a', b', c'] gives [a', c']. A null filtered array stays null.
     */
    public BeanSerializerBase(BeanSerializerBase beanSerializerBase, Set<String> set) {
        super(beanSerializerBase._handledType);
        this._beanType = beanSerializerBase._beanType;
        PropertyWriter[] propertyWriterArr = beanSerializerBase._props;
        PropertyWriter[] propertyWriterArr2 = beanSerializerBase._filteredProps;
        int length = propertyWriterArr.length;
        ArrayList arrayList = new ArrayList(length);
        ArrayList arrayList2 = propertyWriterArr2 == null ? null : new ArrayList(length);
        for (int i = 0; i < length; i++) {
            PropertyWriter propertyWriter = propertyWriterArr[i];
            if (!set.contains(propertyWriter.getName())) {
                arrayList.add(propertyWriter);
                if (propertyWriterArr2 != null) {
                    arrayList2.add(propertyWriterArr2[i]);
                }
            }
        }
        this._props = (PropertyWriter[]) arrayList.toArray(new PropertyWriter[arrayList.size()]);
        this._filteredProps = arrayList2 != null ? (PropertyWriter[]) arrayList2.toArray(new PropertyWriter[arrayList2.size()]) : null;
        this._typeId = beanSerializerBase._typeId;
        this._anyGetterWriter = beanSerializerBase._anyGetterWriter;
        this._objectIdWriter = beanSerializerBase._objectIdWriter;
        this._propertyFilterId = beanSerializerBase._propertyFilterId;
        this._serializationShape = beanSerializerBase._serializationShape;
    }

    /**
     * Returns the input unchanged when it is null or empty, or when there is no view or the
     * no-view marker. Otherwise it builds a same-length array in which each non-null writer is
     * replaced by its view-bound copy and null slots stay null.
     */
    public static final PropertyWriter[] applyViewFilter(PropertyWriter[] propertyWriterArr, ViewFilter viewFilter) {
        if (propertyWriterArr == null || propertyWriterArr.length == 0 || viewFilter == null || viewFilter == ViewFilter.NO_VIEW) {
            return propertyWriterArr;
        }
        int length = propertyWriterArr.length;
        PropertyWriter[] propertyWriterArr2 = new PropertyWriter[length];
        for (int i = 0; i < length; i++) {
            PropertyWriter propertyWriter = propertyWriterArr[i];
            if (propertyWriter != null) {
                propertyWriterArr2[i] = propertyWriter.withView(viewFilter);
            }
        }
        return propertyWriterArr2;
    }

    public abstract BeanSerializerBase asArraySerializer();

    @Override
    public void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) {
        // With an object-id writer the whole output, type prefix included, is handled by
        // serializeWithObjectId.
        if (this._objectIdWriter != null) {
            jsonGenerator.setCurrentValue(obj);
            serializeWithObjectId(obj, jsonGenerator, serializerProvider, typeSerializer);
            return;
        }
        jsonGenerator.setCurrentValue(obj);
        CallState2 writeTypePrefix = writeTypePrefix(typeSerializer, obj, JsonToken.START_OBJECT);
        typeSerializer.writePrefix(jsonGenerator, writeTypePrefix);
        // A filter id cannot be honoured here; reportMissingFilter never returns normally.
        if (this._propertyFilterId != null) {
            reportMissingFilter(serializerProvider);
            throw null;
        }
        // Fields go between the type prefix and suffix, so the suffix needs the same prefix state.
        serializeFields(obj, jsonGenerator, serializerProvider);
        typeSerializer.writeSuffix(jsonGenerator, writeTypePrefix);
    }

    @Override
    public final JsonSerializerBase createContextual(SerializerProvider serializerProvider, BeanProperty beanProperty) {
        PropertyBuilderImpl introspector = serializerProvider.getAnnotationIntrospector();
        PropertyWriter[] filteredCopy = null;
        MemberRef member;
        // The annotated member is used only when both a property and an introspector exist;
        // without it, ignorals, object-id and filter lookups are all skipped.
        if (beanProperty != null && introspector != null) {
            member = beanProperty.getMember();
        } else {
            member = null;
        }
        SerializerConfig config = serializerProvider.getConfig();
        // A per-property format overrides this serializer's own shape; ANY, or a shape equal to
        // the current one, changes nothing here.
        JsonSerializerRef format = SerializerBase.findSerializerForClass(serializerProvider, beanProperty, this._handledType);
        JsonFormatShape jsonFormatShape;
        if (format != null && format.hasShape()) {
            jsonFormatShape = format.getShape();
            if (jsonFormatShape != JsonFormatShape.ANY && jsonFormatShape != this._serializationShape) {
                if (this._beanType.isEnumType()) {
                    int ordinal = jsonFormatShape.ordinal();
                    // For enum types, only shapes with ordinal 5, 7 or 8 switch to an enum value
                    // serializer; any other shape falls through to the normal bean path.
                    if (ordinal == 5 || ordinal == 7 || ordinal == 8) {
                        config.introspectClassAnnotations(this._beanType);
                        Class<?> rawClass = this._beanType.getRawClass();
                        EnumValues enumValues = EnumValues.construct(serializerProvider.getConfig(), rawClass);
                        Boolean useIndex = EnumValueSerializer.isShapeWrittenUsingIndex(rawClass, format, true, null);
                        return serializerProvider.handleSecondaryContextualization(new EnumValueSerializer(enumValues, useIndex), beanProperty);
                    }
                } else if (jsonFormatShape == JsonFormatShape.NATURAL
                        && (!this._beanType.isMapLikeType() || !Map.class.isAssignableFrom(this._handledType))
                        && Map.Entry.class.isAssignableFrom(this._handledType)) {
                    // A NATURAL shape on a Map.Entry type that is not handled as a map becomes a
                    // map-entry serializer, using the entry's type parameters 0 and 1 as key and
                    // value types.
                    ConfigContext entryType = this._beanType.findSuperType(Map.Entry.class);
                    ConfigContext keyType = entryType.containedType(0);
                    ConfigContext valueType = entryType.containedType(1);
                    return serializerProvider.handleSecondaryContextualization(new MapEntrySerializer(this._beanType, keyType, valueType, false, null, beanProperty), beanProperty);
                }
            }
        } else {
            jsonFormatShape = null;
        }
        RequestBundle requestBundle = this._objectIdWriter;
        Set<String> set;
        // index of the property that holds the object id; it is moved to the front
        int idIndex;
        Object filterId;
        if (member != null) {
            IgnoredProperties ignored = introspector.findPropertyIgnorals(member);
            if (ignored != null) {
                set = ignored.getIgnoredForSerialization();
            } else {
                set = null;
            }
            ObjectIdInfo objectIdInfo = introspector.findObjectIdInfo(member);
            idLookup:
            {
                // No object id is declared on the property. The existing writer is kept, but if
                // the property's reference info has a different alwaysAsId flag, the writer is
                // copied with that flag.
                if (objectIdInfo == null) {
                    if (requestBundle != null) {
                        ObjectIdInfo referenceInfo = introspector.findObjectReferenceInfo(member, null);
                        if (referenceInfo != null) {
                            requestBundle = this._objectIdWriter;
                            boolean alwaysAsId = referenceInfo.alwaysAsId;
                            if (alwaysAsId != requestBundle.alwaysAsId) {
                                requestBundle = new RequestBundle(requestBundle.idType, requestBundle.propertyName, requestBundle.generator, requestBundle.serializer, alwaysAsId);
                            }
                        }
                    }
                } else {
                    ObjectIdInfo info = introspector.findObjectReferenceInfo(member, objectIdInfo);
                    // The id type is the generator's type argument to ObjectIdGenerator.
                    Class<?> cls = info.generatorType;
                    ConfigContext generatorType = cls == null ? null : serializerProvider.getTypeFactory().constructType(cls);
                    serializerProvider.getTypeFactory().getClass();
                    ConfigContext idType = TypeResolver2.findTypeParameters(ObjectIdGenerator.class, generatorType)[0];
                    PropertyName propertyName = info.propertyName;
                    boolean alwaysAsId = info.alwaysAsId;
                    // A property-based id reuses an existing property with the declared name. The
                    // labelled break leaves idIndex at that position so the property is moved to
                    // the front later. If no name matches, a bad type definition is reported and
                    // the method throws.
                    if (cls == PropertyIdGenerator.class) {
                        String simpleName = propertyName.getSimpleName();
                        int length = this._props.length;
                        for (idIndex = 0; idIndex != length; idIndex++) {
                            PropertyWriter propertyWriter = this._props[idIndex];
                            if (simpleName.equals(propertyWriter.getName())) {
                                ConfigContext type = propertyWriter.getType();
                                Class<?> scope = info.scope;
                                requestBundle = RequestBundle.create(type, null, new ScopedPropertyReference(scope, propertyWriter), alwaysAsId);
                                break idLookup;
                            }
                        }
                        serializerProvider.reportBadTypeDefinition(this._beanType, StringBuilders.concat("Invalid Object Id definition for ", this._handledType.getName(), ": cannot find property with name '", simpleName, "'"));
                        throw null;
                    }
                    requestBundle = RequestBundle.create(idType, propertyName, serializerProvider.objectIdGeneratorInstance(info), alwaysAsId);
                }
                // Reached on every path except a property-based match, so no reordering happens
                // for generated ids.
                idIndex = 0;
            }
            filterId = introspector.findFilterId(member);
            if (filterId != null) {
                Object currentFilterId = this._propertyFilterId;
                // A filter id equal to the current one is dropped so no needless copy is made.
                if (currentFilterId != null && filterId.equals(currentFilterId)) {
                    filterId = null;
                }
            }
        } else {
            filterId = null;
            set = null;
            idIndex = 0;
        }
        BeanSerializerBase beanSerializerBase;
        // Index 0 is already first. For props [a, b, id, c] with idIndex 2, the arraycopy shifts a
        // and b right by one and gives [id, a, b, c]. The filtered array gets the same move to
        // stay aligned, and both are copies, so this instance is left unchanged.
        if (idIndex > 0) {
            PropertyWriter[] props = this._props;
            PropertyWriter[] propsCopy = Arrays.copyOf(props, props.length);
            PropertyWriter idProperty = propsCopy[idIndex];
            System.arraycopy(propsCopy, 0, propsCopy, 1, idIndex);
            propsCopy[0] = idProperty;
            PropertyWriter[] filteredProps = this._filteredProps;
            if (filteredProps != null) {
                filteredCopy = Arrays.copyOf(filteredProps, filteredProps.length);
                PropertyWriter idFiltered = filteredCopy[idIndex];
                System.arraycopy(filteredCopy, 0, filteredCopy, 1, idIndex);
                filteredCopy[0] = idFiltered;
            }
            beanSerializerBase = withProperties(propsCopy, filteredCopy);
        } else {
            beanSerializerBase = this;
        }
        if (requestBundle != null) {
            // The object-id writer is rebuilt with a serializer found for its id type, so ids can
            // be written later.
            JsonSerializerBase idSerializer = serializerProvider.findValueSerializer(requestBundle.idType, beanProperty);
            RequestBundle withSerializer = new RequestBundle(requestBundle.idType, requestBundle.propertyName, requestBundle.generator, idSerializer, requestBundle.alwaysAsId);
            if (withSerializer != this._objectIdWriter) {
                beanSerializerBase = beanSerializerBase.withObjectIdWriter(withSerializer);
            }
        }
        // The variants are applied in order: object id, then ignored names, then filter id. Each
        // step wraps the result of the previous one.
        if (set != null && !set.isEmpty()) {
            beanSerializerBase = beanSerializerBase.withIgnoredProperties(set);
        }
        if (filterId != null) {
            beanSerializerBase = beanSerializerBase.withFilterId(filterId);
        }
        // The property's shape wins over the bean's default; ARRAY turns the final variant into
        // its array form.
        if ((jsonFormatShape == null ? this._serializationShape : jsonFormatShape) == JsonFormatShape.ARRAY) {
            return beanSerializerBase.asArraySerializer();
        }
        return beanSerializerBase;
    }

    /**
     * Without a type-id accessor the type serializer picks the id itself. With one, the accessor's
     * value read from obj replaces the id, and null becomes an empty string.
     */
    public final CallState2 writeTypePrefix(TypeSerializer typeSerializer, Object obj, JsonToken jsonToken) {
        MemberRef memberRef = this._typeId;
        if (memberRef == null) {
            return typeSerializer.writeTypeId(obj, jsonToken);
        }
        Object invoke = memberRef.invoke(obj);
        if (invoke == null) {
            invoke = "";
        }
        CallState2 writeTypeId = typeSerializer.writeTypeId(obj, jsonToken);
        writeTypeId.id = invoke;
        return writeTypeId;
    }

    public abstract BeanSerializerBase withProperties(PropertyWriter[] propertyWriterArr, PropertyWriter[] propertyWriterArr2);

    public abstract BeanSerializerBase withFilterId(Object obj);

    public abstract BeanSerializerBase withIgnoredProperties(Set<String> set);

    public abstract BeanSerializerBase withObjectIdWriter(RequestBundle requestBundle);

    @Override
    public final boolean hasObjectIdWriter() {
        return this._objectIdWriter != null;
    }

    @Override
    public final void resolveSerializers(SerializerProvider serializerProvider) {
        PropertyWriter[] propertyWriterArr = this._filteredProps;
        // Zero when there is no filtered array, so every i < length check below skips the filtered
        // side.
        int length = propertyWriterArr == null ? 0 : propertyWriterArr.length;
        int length2 = this._props.length;
        for (int i = 0; i < length2; i++) {
            PropertyWriter propertyWriter = this._props[i];
            // Writers that do not suppress nulls and have no null serializer get the provider's
            // null-value serializer, if it has one, and so does the aligned filtered writer.
            if (!propertyWriter._suppressNulls && propertyWriter._nullSerializer == null) {
                JsonSerializerBase nullSerializer = serializerProvider._nullValueSerializer;
                if (nullSerializer != null) {
                    propertyWriter.assignNullSerializer(nullSerializer);
                    if (i < length) {
                        PropertyWriter filteredWriter = this._filteredProps[i];
                        if (filteredWriter != null) {
                            filteredWriter.assignNullSerializer(nullSerializer);
                        }
                    }
                }
            }
            if (propertyWriter._serializer == null) {
                PropertyBuilderImpl introspector = serializerProvider.getAnnotationIntrospector();
                JsonSerializerBase serializer = null;
                if (introspector != null) {
                    MemberRef member = propertyWriter.getMember();
                    if (member != null) {
                        // An annotated converter takes precedence. Its output type picks the
                        // delegate serializer, except for plain Object, which leaves the delegate
                        // null, and the result is wrapped in a converting serializer.
                        Object converterRef = introspector.findSerializationConverter(member);
                        if (converterRef != null) {
                            ConverterBase converter = serializerProvider.converterInstance(converterRef);
                            serializerProvider.getTypeFactory();
                            ConfigContext delegateType = ((DelegatingConverter) converter).outputType;
                            if (!delegateType.isJavaLangObject()) {
                                serializer = serializerProvider.findValueSerializer(delegateType, propertyWriter);
                            }
                            serializer = new ConvertingSerializer(converter, delegateType, serializer);
                        }
                    }
                }
                if (serializer == null) {
                    // Without a converter, the configured serialization type is used, falling back
                    // to the writer's declared type.
                    ConfigContext configContext = propertyWriter._cfgSerializationType;
                    if (configContext == null) {
                        configContext = propertyWriter.getType();
                        if (!configContext.isFinal()) {
                            // non-final types are resolved lazily at serialization time
                            if (!configContext.isContainerType() && configContext.containedTypeCount() <= 0) {
                                continue;
                            }
                            // Container or generic types still record their base type on the
                            // writer before being skipped.
                            propertyWriter._nonTrivialBaseType = configContext;
                            continue;
                        }
                    }
                    serializer = serializerProvider.findValueSerializer(configContext, propertyWriter);
                    // A container whose content type carries a type handler gets a serializer that
                    // writes element type ids.
                    if (configContext.isContainerType()) {
                        TypeSerializer typeSerializer = (TypeSerializer) configContext.getContentType().getTypeHandler();
                        if (typeSerializer != null && serializer instanceof ContainerSerializer) {
                            serializer = ((ContainerSerializer) serializer).withValueTypeSerializer(typeSerializer);
                        }
                    }
                }
                // When an aligned filtered writer exists, the serializer is assigned to it and the
                // loop continues, so the main writer's assignment below is skipped for that index.
                if (i < length) {
                    PropertyWriter filteredWriter = this._filteredProps[i];
                    if (filteredWriter != null) {
                        filteredWriter.assignSerializer(serializer);
                        continue;
                    }
                }
                propertyWriter.assignSerializer(serializer);
            }
        }
        AnyGetterWriter anyGetterWriter = this._anyGetterWriter;
        // An any-getter serializer that can be contextualized is replaced by its contextual form.
        // A typed map-serializer reference is kept when the result is one.
        if (anyGetterWriter != null) {
            JsonSerializerBase jsonSerializerBase2 = anyGetterWriter.serializer;
            if (jsonSerializerBase2 instanceof RenderFactory) {
                JsonSerializerBase contextual = serializerProvider.handleSecondaryContextualization(jsonSerializerBase2, anyGetterWriter.property);
                anyGetterWriter.serializer = contextual;
                if (contextual instanceof MapSerializer) {
                    anyGetterWriter.mapSerializer = (MapSerializer) contextual;
                }
            }
        }
    }

    public final void serializeFields(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        try {
            PropertyWriter[] propertyWriterArr;
            PropertyWriter[] propertyWriterArr2 = this._filteredProps;
            // The filtered array is used only when it exists and a view is active.
            if (propertyWriterArr2 == null || serializerProvider.getActiveView() == null) {
                propertyWriterArr = this._props;
            } else {
                propertyWriterArr = this._filteredProps;
            }
            // Declared outside the loop so the handlers know which property failed. If i equals
            // the length, the failure came from the any-getter, which is reported as
            // "[anySetter]".
            int i = 0;
            try {
                int length = propertyWriterArr.length;
                while (i < length) {
                    PropertyWriter propertyWriter = propertyWriterArr[i];
                    if (propertyWriter != null) {
                        propertyWriter.serializeAsField(obj, jsonGenerator, serializerProvider);
                    }
                    i++;
                }
                AnyGetterWriter anyGetterWriter = this._anyGetterWriter;
                if (anyGetterWriter != null) {
                    anyGetterWriter.getAndSerialize(obj, jsonGenerator, serializerProvider);
                }
            } catch (Exception e) {
                SerializerBase.wrapAndThrowNamed(serializerProvider, e, obj, i != propertyWriterArr.length ? propertyWriterArr[i].getName() : "[anySetter]");
                throw null;
            } catch (StackOverflowError e2) {
                // Deep self-referencing graphs overflow the stack; this becomes a mapping error
                // with the failing property prepended to its path.
                MappingException mappingException = new MappingException(jsonGenerator, "Infinite recursion (StackOverflowError)", e2);
                mappingException.prependPath(new JsonReference(obj, i != propertyWriterArr.length ? propertyWriterArr[i].getName() : "[anySetter]"));
                throw mappingException;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is passed on unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    public final void serializeWithObjectId(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) {
        RequestBundle requestBundle = this._objectIdWriter;
        ObjectIdValue objectIdValue = serializerProvider.findObjectId(obj, requestBundle.generator);
        // If writeAsId reports that it wrote the value, nothing more is written for this object.
        if (objectIdValue.writeAsId(jsonGenerator, serializerProvider, requestBundle)) {
            return;
        }
        Object obj2 = objectIdValue.id;
        // The id is generated once and stored on the id value, so later uses of the same object
        // reuse it.
        if (obj2 == null) {
            obj2 = objectIdValue.generator.generateId(obj);
            objectIdValue.id = obj2;
        }
        // With alwaysAsId only the id value is written, never the object body.
        if (requestBundle.alwaysAsId) {
            requestBundle.serializer.serialize(obj2, jsonGenerator, serializerProvider);
            return;
        }
        RequestBundle requestBundle2 = this._objectIdWriter;
        CallState2 writeTypePrefix = writeTypePrefix(typeSerializer, obj, JsonToken.START_OBJECT);
        typeSerializer.writePrefix(jsonGenerator, writeTypePrefix);
        // The id field comes first, right after the type prefix and before the regular fields.
        objectIdValue.writeAsField(jsonGenerator, serializerProvider, requestBundle2);
        if (this._propertyFilterId != null) {
            reportMissingFilter(serializerProvider);
            throw null;
        }
        serializeFields(obj, jsonGenerator, serializerProvider);
        typeSerializer.writeSuffix(jsonGenerator, writeTypePrefix);
    }

    /**
     * Same id handling as serializeWithObjectId but with no type information; the flag decides
     * whether this method writes the object's start and end markers itself.
     */
    public final void serializeWrapped(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, boolean z) {
        RequestBundle requestBundle = this._objectIdWriter;
        ObjectIdValue objectIdValue = serializerProvider.findObjectId(obj, requestBundle.generator);
        if (objectIdValue.writeAsId(jsonGenerator, serializerProvider, requestBundle)) {
            return;
        }
        Object obj2 = objectIdValue.id;
        if (obj2 == null) {
            obj2 = objectIdValue.generator.generateId(obj);
            objectIdValue.id = obj2;
        }
        if (requestBundle.alwaysAsId) {
            requestBundle.serializer.serialize(obj2, jsonGenerator, serializerProvider);
            return;
        }
        if (z) {
            jsonGenerator.writeStartObject(obj);
        }
        objectIdValue.writeAsField(jsonGenerator, serializerProvider, requestBundle);
        if (this._propertyFilterId != null) {
            reportMissingFilter(serializerProvider);
            throw null;
        }
        serializeFields(obj, jsonGenerator, serializerProvider);
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Always ends in an exception; the message names the unresolved filter id.
     */
    public final void reportMissingFilter(SerializerProvider serializerProvider) {
        if (this._filteredProps != null) {
            serializerProvider.getActiveView();
        }
        Object obj = this._propertyFilterId;
        serializerProvider.getFilterProvider();
        serializerProvider.reportBadDefinition(this._handledType, "Cannot resolve PropertyFilter with id '" + obj + "'; no FilterProvider configured");
        throw null;
    }

    /**
     * Because of erasure the cast to T is never checked, so any throwable escapes as if unchecked.
     * The return type lets callers write throw rethrow(t). It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
