/*
 * Base for serializers that write an array-like container as a JSON array, holding the element
 * type, an optional fixed element serializer, an optional per-value type serializer and a cache of
 * serializers found for element classes at write time. The provider calls createContextual per
 * property to get a copy bound to that property's annotations and format settings, and subclasses
 * supply serializeContents and withResolved. While writing, the two dynamicSerializerFor methods
 * look up a serializer for an element class and store the grown cache back into
 * _dynamicSerializers, the only field that is not final.
 */
package app.ui.support;

public abstract class ArraySerializerBase extends ContainerSerializer implements RenderFactory {
    protected final ConfigContext _elementType;
    protected final JsonSerializerBase _elementSerializer;
    /**
     * Not final because the dynamicSerializerFor methods replace it with the extended cache that
     * each lookup returns.
     */
    protected ProviderFactory3 _dynamicSerializers;
    protected final AnnotatedMember _property;
    protected final Boolean _unwrapSingle;
    protected final boolean _staticTyping;
    protected final TypeSerializer _valueTypeSerializer;

    public ArraySerializerBase(Class cls, ConfigContext configContext, boolean z, BaseTypeSerializer typeSerializer, JsonSerializerBase jsonSerializerBase) {
        super(0, cls);
        this._elementType = configContext;
        // Static typing is switched on either by the caller or when the declared element type
        // reports isFinal.
        this._staticTyping = z || (configContext != null && configContext.isFinal());
        this._valueTypeSerializer = typeSerializer;
        this._property = null;
        this._elementSerializer = jsonSerializerBase;
        // A new instance starts from the shared DefaultVmFactory.INSTANCE cache.
        this._dynamicSerializers = DefaultVmFactory.INSTANCE;
        this._unwrapSingle = null;
    }

    public ArraySerializerBase(ArraySerializerBase arraySerializerBase, AnnotatedMember annotatedMember, TypeSerializer typeSerializer, JsonSerializerBase jsonSerializerBase, Boolean bool) {
        super(0, arraySerializerBase._handledType);
        this._elementType = arraySerializerBase._elementType;
        this._staticTyping = arraySerializerBase._staticTyping;
        this._valueTypeSerializer = typeSerializer;
        this._property = annotatedMember;
        this._elementSerializer = jsonSerializerBase;
        // A contextual copy also starts from DefaultVmFactory.INSTANCE instead of taking over the
        // source instance's cache.
        this._dynamicSerializers = DefaultVmFactory.INSTANCE;
        this._unwrapSingle = bool;
    }

    @Override
    public final JsonSerializerBase createContextual(SerializerProvider serializerProvider, AnnotatedMember annotatedMember) {
        TypeSerializer typeSerializer = this._valueTypeSerializer;
        if (typeSerializer != null) {
            // The type serializer is rebound to the property, so type ids follow property-level
            // settings.
            typeSerializer = typeSerializer.forProperty(annotatedMember);
        }
        TypeSerializer typeSerializer2 = typeSerializer;
        JsonSerializerBase contentSerializer = null;
        if (annotatedMember != null) {
            AnnotationInspector inspector = serializerProvider.getAnnotationIntrospector();
            MemberAccessor member = annotatedMember.getMember();
            if (member != null) {
                // A content serializer named on the property, when present, is chosen over the
                // constructor-supplied element serializer when the contextual serializer is
                // resolved below.
                Object serializerDef = inspector.findContentSerializer(member);
                if (serializerDef != null) {
                    contentSerializer = serializerProvider.serializerInstance(serializerDef, member);
                }
            }
        }
        JsonSerializerRef format = SerializerBase.findFormatOverrides(serializerProvider, annotatedMember, this._handledType);
        // Stays null when there is no format override, leaving the single-element unwrapping
        // undecided.
        Boolean unwrapSingle = format != null ? format.getFeature(FormatFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) : null;
        JsonSerializerBase serializer = SerializerBase.findContextualConvertingSerializer(serializerProvider, annotatedMember, contentSerializer == null ? this._elementSerializer : contentSerializer);
        if (serializer == null) {
            ConfigContext configContext = this._elementType;
            if (configContext != null) {
                // An element serializer is resolved up front only under static typing and when the
                // element type is not Object; otherwise it stays null and elements are resolved
                // per runtime class through the dynamic cache.
                if (this._staticTyping && !configContext.isJavaLangObject()) {
                    serializer = serializerProvider.findValueSerializer(this._elementType, annotatedMember);
                }
            }
        }
        // Identity checks on all four inputs return this unchanged when nothing differs, so a new
        // copy is made only when the context changes something.
        return (this._elementSerializer == serializer && this._property == annotatedMember && this._valueTypeSerializer == typeSerializer2 && this._unwrapSingle == unwrapSingle) ? this : withResolved(annotatedMember, typeSerializer2, serializer, unwrapSingle);
    }

    public abstract ArraySerializerBase withResolved(AnnotatedMember annotatedMember, TypeSerializer typeSerializer, JsonSerializerBase jsonSerializerBase, Boolean bool);

    public final JsonSerializerBase dynamicSerializerForType(ProviderFactory3 providerFactory3, ConfigContext configContext, SerializerProvider serializerProvider) {
        // findAndAdd returns a pair: first is the serializer for the type, second is the cache,
        // which may be a new instance holding it.
        AnimationOwner result = providerFactory3.findAndAdd(configContext, serializerProvider, this._property);
        ProviderFactory3 providerFactory32 = (ProviderFactory3) result.second;
        if (providerFactory3 != providerFactory32) {
            this._dynamicSerializers = providerFactory32;
        }
        return (JsonSerializerBase) result.first;
    }

    public abstract void serializeContents(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider);

    @Override
    public final void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) {
        // The type id is built for a START_ARRAY token, and the state returned by writeTypePrefix
        // must be passed to writeTypeSuffix after the contents, so the three steps must stay in
        // this order.
        CallState2 typeIdState = typeSerializer.writeTypePrefix(jsonGenerator, typeSerializer.typeId(obj, JsonTokenType.START_ARRAY));
        jsonGenerator.setCurrentValue(obj);
        serializeContents(obj, jsonGenerator, serializerProvider);
        typeSerializer.writeTypeSuffix(jsonGenerator, typeIdState);
    }

    public final JsonSerializerBase dynamicSerializerFor(ProviderFactory3 providerFactory3, Class cls, SerializerProvider serializerProvider) {
        // Unlike dynamicSerializerForType, this looks up by raw class and then adds the result to
        // the cache with newWith.
        JsonSerializerBase serializer = serializerProvider.findValueSerializerForClass(cls, this._property);
        ProviderFactory3 providerFactory32 = providerFactory3.newWith(cls, serializer);
        if (providerFactory3 != providerFactory32) {
            this._dynamicSerializers = providerFactory32;
        }
        return serializer;
    }
}
