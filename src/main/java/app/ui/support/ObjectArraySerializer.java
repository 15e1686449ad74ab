/*
 * Serializes Object[] values as JSON arrays. createContextual resolves the element serializer,
 * type serializer and single-element unwrapping for each property, and returns the same instance
 * when nothing changes. serialize writes the array brackets unless a one-element array is
 * unwrapped. serializeContents takes one of three paths: a fixed element serializer, or a lookup
 * by runtime class, with or without a type serializer. Lookups are cached in the mutable
 * _dynamicSerializers field, so an instance keeps learned serializers between calls.
 */
package app.ui.support;

public final class ObjectArraySerializer extends ArraySerializerBase
{
	/**
	 * When this is true and the element type is not Object, createContextual looks up a serializer
	 * from the declared element type.
	 */
	protected final boolean _staticTyping;
	protected final TypeSerializer _valueTypeSerializer;

	/**
	 * When this is null, serializeContents looks up a serializer for each element's runtime class.
	 */
	protected JsonSerializerBase _elementSerializer;
	/**
	 * Caches serializers by runtime class and is replaced whenever create returns a new instance.
	 * Both constructors reset it to DefaultVmFactory.INSTANCE, so a copy does not inherit entries
	 * from its source.
	 */
	protected ProviderFactory3 _dynamicSerializers;

	protected final ConfigContext _elementType;

	public ObjectArraySerializer(ConfigContext type, boolean staticTyping, TypeSerializer vts, JsonSerializerBase elementSerializer)
	{
		super(Object[].class);
		_elementType = type;
		_staticTyping = staticTyping;
		_valueTypeSerializer = vts;
		_dynamicSerializers = DefaultVmFactory.INSTANCE;
		_elementSerializer = elementSerializer;
	}

	/**
	 * Copies the element type and static typing from src, and takes the property, type serializer,
	 * element serializer and unwrap setting from the arguments.
	 */
	public ObjectArraySerializer(ObjectArraySerializer src, BeanProperty property,
		TypeSerializer vts, JsonSerializerBase elementSerializer,
		Boolean unwrapSingle)
	   {
		super(src, property, unwrapSingle);
		_elementType = src._elementType;
		_valueTypeSerializer = vts;
		_staticTyping = src._staticTyping;
		_dynamicSerializers = DefaultVmFactory.INSTANCE;
		_elementSerializer = elementSerializer;
	}

	@Override
	public final JsonSerializerBase createContextual(SerializerContext serializers,
		BeanProperty property)
	{
		TypeSerializer vts = _valueTypeSerializer;
		if (vts != null) {
			vts = vts.forProperty(property);
		}
		// element serializer declared through annotations on the property, if any
		JsonSerializerBase elementSer = null;
		if (property != null) {
			MemberRef declName = property.getMember();
			AnnotationFactory intr = serializers.getAnnotationIntrospector();
			if (declName != null) {
				Object elementSerDef = intr.findContentSerializer(declName);
				if (elementSerDef != null) {
					elementSer = serializers.serializerInstance(elementSerDef, declName);
				}
			}
		}
		Boolean unwrapSingle = null;
		// Format settings found for the property and handled type may set unwrapping; with no
		// settings, unwrapSingle stays null and the global feature decides later.
		JsonSerializerRef ref = SerializerBase.findSerializerForClass(
			serializers, property, _handledType);
		if (ref != null) {
			unwrapSingle = ref.findFormatFeature(JsonFormatFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
		}
		JsonSerializerBase ser = elementSer;
		// A content serializer declared on the property, if one was found, takes the place of
		// _elementSerializer as the starting candidate.
		ser = SerializerBase.findSerializerFromAnnotation(serializers, property,
			ser == null ? _elementSerializer : elementSer);

		if (ser == null) {
			// the static element type is only used when static typing is requested
			if (_elementType != null) {
				if (_staticTyping && !_elementType.isJavaLangObject()) {
					ser = serializers.findValueSerializer(_elementType, property);
				}
			}
		}
		// All four checks compare references, so an unchanged configuration reuses this instance
		// instead of allocating a copy.
		if ((_property == property)
			&& (ser == _elementSerializer)
			&& (_valueTypeSerializer == vts) && (_unwrapSingle == unwrapSingle)) {
			return this;
		}
		return new ObjectArraySerializer(this, property, vts, ser, unwrapSingle);
	}

	@Override
	public final boolean isEmpty(SerializerContext prov, Object value)
	{
		return (((Object[])value).length == 0);
	}

	@Override
	public final void serialize(Object value, ContentWriter gen, SerializerContext provider)
	{
		Object[] arr = (Object[])value;
		final int len = arr.length;
		// Unwraps only a single element, and only when _unwrapSingle is TRUE, or when it is null
		// and the global feature is on. For example, with FALSE, [x] is written with brackets even
		// if the feature is enabled.
		if (len == 1 && ((_unwrapSingle == null)
			&& provider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)
			|| (_unwrapSingle == Boolean.TRUE))) {
			serializeContents(arr, gen, provider);
			return;
		}
		gen.writeStartArray(len, arr);
		serializeContents(arr, gen, provider);
		gen.writeEndArray();
	}

	public final void serializeContents(Object[] value, ContentWriter gen, SerializerContext provider)
	{
		final int len = value.length;
		// With an empty array nothing is written here, so serialize produces just the empty
		// brackets.
		if (len == 0) {
			return;
		}
		final JsonSerializerBase ser = _elementSerializer;
		int i = 0;
		if (ser != null) {
			final int len2 = value.length;
			final TypeSerializer typeSer = _valueTypeSerializer;
			Object elem = null;
			for (; i < len2; ++i) {
				try {
					elem = value[i];
					if (elem == null) {
						provider.defaultSerializeNull(gen);
					} else if (typeSer == null) {
						ser.serialize(elem, gen, provider);
					} else {
						ser.serializeWithType(elem, gen, provider, typeSer);
					}
				} catch (Exception e) {
					// The element and its index are passed along, so the reported error names the
					// position that failed.
					SerializerBase.wrapAndThrow(provider, e, elem, i);
					throw null;
				}
			}
		} else {
			final TypeSerializer typeSer = _valueTypeSerializer;
			if (typeSer != null) {
				final int len2 = value.length;
				Object elem = null;
				try {
					// the cached dynamic serializers are read once for the whole array
					ProviderFactory3 vffi = _dynamicSerializers;
					for (; i < len2; ++i) {
						elem = value[i];
						if (elem == null) {
							provider.defaultSerializeNull(gen);
						} else {
							Class type = elem.getClass();
							// A cache hit skips the provider. On a miss, the serializer that is
							// found is added, and the new cache is kept only when create returns a
							// different instance.
							JsonSerializerBase serializer = vffi.getInitializer(type);
							if (serializer == null) {
								serializer = provider.findValueSerializer(type, _property);
								ProviderFactory3 newOne = vffi.create(type, serializer);
								if (vffi != newOne) {
									_dynamicSerializers = newOne;
								}
							}
							serializer.serializeWithType(elem, gen, provider, typeSer);
						}
					}
				} catch (Exception e) {
					SerializerBase.wrapAndThrow(provider, e, elem, i);
					throw null;
				}
			} else {
				Object elem = null;
				try {
					ProviderFactory3 vffi = _dynamicSerializers;
					for (; i < len; ++i) {
						elem = value[i];
						if (elem == null) {
							provider.defaultSerializeNull(gen);
						} else {
							Class type = elem.getClass();
							JsonSerializerBase serializer = vffi.getInitializer(type);
							if (serializer == null) {
								// With a generic element type, the runtime class is specialized
								// from the declared type, so its type parameters carry over before
								// the serializer is looked up.
								if (_elementType.hasGenericTypes()) {
									AnimationOwner result = vffi.createState(
										provider.constructSpecializedType(type, _elementType), provider, _property);
									ProviderFactory3 newOne = (ProviderFactory3)result.dynamicSerializers;
									if (vffi != newOne) {
										_dynamicSerializers = newOne;
									}
									serializer = (JsonSerializerBase)result.serializer;
								} else {
									serializer = provider.findValueSerializer(type, _property);
									ProviderFactory3 newOne = vffi.create(type, serializer);
									if (vffi != newOne) {
										_dynamicSerializers = newOne;
									}
								}
							}
							serializer.serialize(elem, gen, provider);
						}
					}
				} catch (Exception e) {
					SerializerBase.wrapAndThrow(provider, e, elem, i);
					throw null;
				}
			}
		}
	}

	@Override
	public final JsonSerializerBase withResolved(BeanProperty property,
		Boolean unwrapSingle)
	   {
		return new ObjectArraySerializer(this, property,
			_valueTypeSerializer, _elementSerializer, unwrapSingle);
	}

	@Override
	public final SerializerWithType withValueTypeSerializer(TypeSerializer vts) {
		return new ObjectArraySerializer(_elementType, _staticTyping, vts, _elementSerializer);
	}

	@Override
	public final void serializeContents(Object value, ContentWriter gen, SerializerContext provider)
	{
		serializeContents((Object[])value, gen, provider);
	}
}
