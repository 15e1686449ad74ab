package app.ui.support;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Base class for serializers that keep track of the type they handle.
 */
public abstract class EnumSerializerBase extends JsonSerializerBase implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Key of the per-call map of properties whose serializers are being resolved;
     * used to avoid infinite loops on recursive references.
     */
    public static final Object SENTINEL = new Object();

    protected final Class<Object> _handledType;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    @SuppressWarnings("unchecked")
    public EnumSerializerBase(ConfigContext type) {
        super(0);
        _handledType = (Class<Object>) type.getRawClass();
    }

    @SuppressWarnings("unchecked")
    public EnumSerializerBase(int flags, Class type) {
        super(0);
        _handledType = type;
    }

    @SuppressWarnings("unchecked")
    public EnumSerializerBase(Class t) {
        super(0);
        _handledType = t;
    }

    public EnumSerializerBase(EnumSerializerBase src) {
        super(0);
        _handledType = src._handledType;
    }

    @Override
    public final Class getHandledType() { return _handledType; }

    /*
    /**********************************************************
    /* Other methods
    /**********************************************************
     */

    /**
     * Method that can be used to find a converting serializer declared for given property.
     *
     * @param prov Provider to use for accessing config settings and creating serializer if needed
     * @param propertyEntity (optional) Property that is being serialized (if any)
     * @param existingSerializer An optional serializer that is returned when no converter
     *    is declared, and is used as delegate otherwise
     */
    @SuppressWarnings("unchecked")
    public static JsonSerializerBase findSerializerFromAnnotation(SerializerContext prov,
            PropertyRef propertyEntity, JsonSerializerBase existingSerializer)
    {
        // The map lives in the provider's attributes and compares keys by identity, so equal but
        // distinct PropertyRef objects are tracked separately.
        Object lockKey = SENTINEL;
        Map<PropertyRef, Boolean> m = (Map<PropertyRef, Boolean>) prov.attributes.lookup(lockKey);
        if (m != null) {
            // A repeated lookup for a property still in progress returns existingSerializer
            // unchanged.
            if (m.get(propertyEntity) != null) {
                return existingSerializer;
            }
        } else {
            m = new IdentityHashMap<>();
            // The map is stored only on the first call, so nested lookups see each other's
            // entries.
            prov.attributes = prov.attributes.withValue(m);
        }
        // A null propertyEntity is marked too, since IdentityHashMap accepts null keys.
        m.put(propertyEntity, Boolean.TRUE);
        try {
            Introspector intr = prov.getIntrospector();
            MemberRef member;
            Object serDef;
            JsonSerializerBase ser;
            // A converter applies only when there is an introspector, a property with a member,
            // and a serializer declared on that member.
            if (intr != null && propertyEntity != null && (member = propertyEntity.getMember()) != null
                    && (serDef = intr.findSerializer(member)) != null) {
                propertyEntity.getMember();
                Marker23 conv = prov.converterInstance(serDef);
                prov.getTypeFactory();
                ConfigContext delegateType = ((TypedConverter) conv).delegateType;
                // A delegate is looked up only if the caller supplied none and the delegate type
                // is not Object. Otherwise existingSerializer, possibly null, is used.
                JsonSerializerBase delegate = existingSerializer == null && !delegateType.isJavaLangObject()
                        ? prov.findValueSerializer(delegateType) : existingSerializer;
                ser = new ConvertingSerializer(conv, delegateType, delegate);
            } else {
                ser = existingSerializer;
            }
            if (ser == null) {
                return existingSerializer;
            }
            return prov.contextualize(ser, propertyEntity);
        } finally {
            // Removing in finally clears the mark even when the lookup throws, so a later call is
            // not taken for recursion.
            m.remove(propertyEntity);
        }
    }

    /**
     * Resolution is property-specific when a property is given, otherwise the provider's default
     * for the class is used.
     */
    public static JsonSerializerRef findSerializerForClass(SerializerContext provider,
            PropertyRef property, Class<?> nextSerializationClass) {
        JsonSerializerRef next;
        if (property != null) {
            next = property.resolveFor(nextSerializationClass,
                    provider.getConfig());
        } else {
            next = provider.defaultFor(nextSerializationClass);
        }
        return next;
    }

    /**
     * Method that can be called to rethrow an exception that occurred when trying
     * to serialize a bean property.
     *<p>
     * {@link java.io.IOException}s are passed as is unless wrapping is enabled and they
     * are mapping exceptions; other exceptions are wrapped so that the index of the
     * failing element is reported.
     *
     * @param prov Serializer provider to use, if any (used to determine whether exceptions
     *   are to be wrapped; if null, they are wrapped)
     * @param e Exception that occurred during serialization
     * @param bean Bean (or one of its properties) being serialized when exception
     *   occurred
     * @param index Index of the element that caused the failure
     */
    public static void wrapAndThrow(SerializerContext prov, Exception e, Object bean, int index)
        throws IOException
    {
        Throwable t = e;
        // Nested InvocationTargetExceptions are unwrapped down to the first one without a cause.
        while (t instanceof InvocationTargetException && t.getCause() != null) {
            t = t.getCause();
        }
        ReflectionUtils2.rethrowIfError(t);

        // A null provider counts as wrapping enabled.
        boolean wrap = (prov == null) || (prov.isEnabled(SerializeOption.WRAP_EXCEPTIONS));
        if (t instanceof IOException) {
            // An IOException is wrapped only when wrapping is on and it is a MappingException,
            // which gains the index. Any other IOException is rethrown unchanged.
            if (!wrap || !(t instanceof MappingException)) {
                throw (IOException) t;
            }
        } else {
            if (!wrap) {
                ReflectionUtils2.rethrowIfRuntime(t);
            }
        }
        throw MappingException.wrapAt(t, bean, index);
    }

    /**
     * Method similar to {@link #wrapAndThrow(SerializerContext, Exception, Object, int)}, but that takes
     * {@link String} argument instead of int index
     */
    public static void wrapAndThrowNamed(SerializerContext prov, Exception e, Object bean, String name)
        throws IOException
    {
        Throwable t = e;
        while (t instanceof InvocationTargetException && t.getCause() != null) {
            t = t.getCause();
        }
        ReflectionUtils2.rethrowIfError(t);

        // Same rules as wrapAndThrow, except that the failure location is a property name instead
        // of an index.
        boolean wrap = (prov == null) || (prov.isEnabled(SerializeOption.WRAP_EXCEPTIONS));
        if (t instanceof IOException) {
            if (!wrap || !(t instanceof MappingException)) {
                throw (IOException) t;
            }
        } else {
            if (!wrap) {
                ReflectionUtils2.rethrowIfRuntime(t);
            }
        }
        int flags = MappingException.FLAGS;
        throw MappingException.wrapWithReference(t,
                new JsonReference(bean, name));
    }
}
