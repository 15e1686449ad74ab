/*
 * Serializes one root value into a ContentWriter. serializeValue picks the null serializer or a
 * serializer for the value's class, may wrap the output in a one-field object named by the root
 * name, and turns failures into MappingException through wrapIOException. The class also turns
 * introspection results into serializer instances, creates classes from the config's attributes,
 * and hands out object ids per object. The fields _generator, _objectIds and _seenGenerators are
 * transient state: serializeValue sets the first, and findObjectId creates the other two on first
 * use.
 */
package app.ui.support;

import java.io.IOException;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;

public abstract class AbstractSerializerProvider extends SerializerContext implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Created by the first findObjectId call. It is a HashMap when USE_EQUALITY_FOR_OBJECT_ID is
     * on, otherwise an IdentityHashMap, so by default two equal but distinct objects get separate
     * ids.
     */
    public transient AbstractMap<Object, ObjectIdValue> _objectIds;
    /**
     * Generators already used for ids, scanned in insertion order for one compatible with a new
     * request; created with capacity 8 on first use.
     */
    public transient ArrayList<SerializableType> _seenGenerators;
    /**
     * Writer of the latest serializeValue call; shouldFilterNull attaches it to the error it
     * raises.
     */
    public transient ContentWriter _generator;
    public AbstractSerializerProvider() {
    }

    public AbstractSerializerProvider(SerializerContext serializerContext, DeserializationContext deserializationContext, SerializationConfig serializationConfig) {
        super(serializerContext, deserializationContext, serializationConfig);
    }

    /**
     * An IOException is returned unchanged. Anything else becomes a MappingException bound to the
     * writer. When ClassHierarchy.exceptionMessage yields null, the message falls back to "[no
     * message for <exception class name>]".
     */
    public static IOException wrapIOException(ContentWriter contentWriter, Exception exc) {
        ContentWriter contentWriter2;
        if (exc instanceof IOException) {
            return (IOException) exc;
        }
        String exceptionMessage = ClassHierarchy.exceptionMessage(exc);
        if (exceptionMessage == null) {
            StringBuilder sb = new StringBuilder("[no message for ");
            sb.append(exc.getClass().getName());
            contentWriter2 = contentWriter;
            sb.append("]");
            exceptionMessage = sb.toString();
        } else {
            contentWriter2 = contentWriter;
        }
        return new MappingException(contentWriter2, exceptionMessage, exc);
    }

    /**
     * The filter object decides by its own equals(null). Any throwable from that call becomes an
     * InvalidFilterException that names the filter class and the thrown class and message, keeps
     * the throwable as its cause, and is thrown without a checked declaration.
     */
    @Override // app.ui.support.SerializerContext
    public final boolean shouldFilterNull(Object obj) {
        try {
            return obj.equals(null);
        } catch (Throwable th) {
            String name = obj.getClass().getName();
            String name2 = th.getClass().getName();
            String exceptionMessage = ClassHierarchy.exceptionMessage(th);
            StringBuilder builder = CodeUtils.newBuilder("Problem determining whether filter of type '", name, "' should filter out `null` values: (", name2, ") ");
            builder.append(exceptionMessage);
            String sb = builder.toString();
            Class<?> cls = obj.getClass();
            ContentWriter contentWriter = this._generator;
            JavaType javaType = getTypeFactory().constructType(cls);
            InvalidFilterException invalidFilterException = new InvalidFilterException(contentWriter, sb, javaType);
            invalidFilterException.initCause(th);
            // rethrow never returns; the throw only satisfies Java's rule that the method must end
            // in a return or a throw.
            throw rethrow(invalidFilterException);
        }
    }

    /**
     * A null class yields null. Otherwise the config is refreshed before its attributes are read
     * for instantiation, the same sequence serializerInstance uses.
     */
    @Override // app.ui.support.SerializerContext
    public final Object createInstance(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        this._config.refresh();
        return ClassHierarchy.createInstance(cls, this._config.getAttributes());
    }

    /**
     * Accepts a serializer instance or a serializer class. BaseStyle2 or a void type means no
     * serializer and returns null. Any other class must extend JsonSerializerBase and is
     * instantiated from the config's attributes; other inputs are reported as bad definitions.
     * Both instances and newly created serializers get resolve(this) when they are
     * ResolvableSerializer.
     */
    @Override // app.ui.support.SerializerContext
    public final JsonSerializerBase serializerInstance(Object obj, Layouter layouter) {
        JsonSerializerBase jsonSerializerBase;
        if (obj instanceof JsonSerializerBase) {
            jsonSerializerBase = (JsonSerializerBase) obj;
        } else {
            if (!(obj instanceof Class)) {
                reportBadDefinition(layouter.getType(), "AnnotationIntrospector returned serializer definition of type " + obj.getClass().getName() + "; expected type JsonSerializer or Class<JsonSerializer> instead");
                // If reportBadDefinition returns, throw null raises a NullPointerException, so
                // this branch never falls through.
                throw null;
            }
            Class<?> cls = (Class) obj;
            if (cls == BaseStyle2.class || ClassHierarchy.isVoidType(cls)) {
                return null;
            }
            if (!JsonSerializerBase.class.isAssignableFrom(cls)) {
                reportBadDefinition(layouter.getType(), "AnnotationIntrospector returned Class " + cls.getName() + "; expected Class<JsonSerializer>");
                throw null;
            }
            this._config.refresh();
            jsonSerializerBase = (JsonSerializerBase) ClassHierarchy.createInstance(cls, this._config.getAttributes());
        }
        if (jsonSerializerBase instanceof ResolvableSerializer) {
            ((ResolvableSerializer) jsonSerializerBase).resolve(this);
        }
        return jsonSerializerBase;
    }

    /**
     * The writer is stored first so that errors raised during serialization can reference it. Any
     * throwable escaping the body is rethrown unchecked.
     */
    public final void serializeValue(ContentWriter contentWriter, Object obj) {
        try {
            JsonSerializerBase<Object> findValueSerializer;
            this._generator = contentWriter;
            // A null value skips serializer lookup and root wrapping.
            if (obj == null) {
                JsonSerializerBase<Object> nullSerializer = getNullSerializer();
                try {
                    nullSerializer.serialize(null, contentWriter, this);
                    return;
                } catch (Exception e) {
                    throw wrapIOException(contentWriter, e);
                }
            }
            Class<?> cls = obj.getClass();
            findValueSerializer = findValueSerializer(cls, null);
            RootName rootName = this._config.getRootName();
            // With no configured root name, WRAP_ROOT_VALUE decides, using a name derived from the
            // class. A non-empty configured name always wraps. An empty one writes the value
            // unwrapped even when the feature is on.
            if (rootName == null) {
                if (this._config.isEnabled(SerializationFeature.WRAP_ROOT_VALUE)) {
                    serializeWithRootWrapper(contentWriter, obj, findValueSerializer, this._config.findRootName(cls));
                    return;
                }
            } else if (!rootName.isEmpty()) {
                serializeWithRootWrapper(contentWriter, obj, findValueSerializer, rootName);
                return;
            }
            try {
                findValueSerializer.serialize(obj, contentWriter, this);
            } catch (Exception e) {
                throw wrapIOException(contentWriter, e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes start-object, the root name resolved against the config as the field name, the value,
     * then end-object; any failure is converted by wrapIOException.
     */
    public final void serializeWithRootWrapper(ContentWriter contentWriter, Object obj, JsonSerializerBase<Object> jsonSerializerBase, RootName rootName) throws IOException {
        try {
            contentWriter.writeStartObject();
            contentWriter.writeFieldName(rootName.getRootName(this._config));
            jsonSerializerBase.serialize(obj, contentWriter, this);
            contentWriter.writeEndObject();
        } catch (Exception e) {
            throw wrapIOException(contentWriter, e);
        }
    }

    /**
     * A second request for the same object returns its stored ObjectIdValue. A new object gets the
     * first seen generator compatible with the request, or the request's original generator, which
     * is then recorded. Objects handled by compatible generators therefore share one generator
     * instance.
     */
    @Override // app.ui.support.SerializerContext
    public final ObjectIdValue findObjectId(Object obj, SerializableType serializableType) {
        ObjectIdValue objectIdValue;
        SerializableType serializableType2;
        AbstractMap<Object, ObjectIdValue> abstractMap = this._objectIds;
        if (abstractMap == null) {
            // On the first call the map is new and empty, so the lookup is skipped.
            this._objectIds = isEnabled(SerializationFeature.USE_EQUALITY_FOR_OBJECT_ID) ? new HashMap<>() : new IdentityHashMap<>();
        } else {
            objectIdValue = abstractMap.get(obj);
            if (objectIdValue != null) {
                return objectIdValue;
            }
        }
        ArrayList<SerializableType> arrayList = this._seenGenerators;
        serializableType2 = null;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                SerializableType candidate = this._seenGenerators.get(i);
                if (candidate.isCompatibleWith(serializableType)) {
                    serializableType2 = candidate;
                    break;
                }
            }
        } else {
            this._seenGenerators = new ArrayList<>(8);
        }
        // No compatible generator was found, so the original is stored for reuse by later
        // compatible requests.
        if (serializableType2 == null) {
            serializableType2 = serializableType.getOriginal();
            this._seenGenerators.add(serializableType2);
        }
        ObjectIdValue objectIdValue2 = new ObjectIdValue(serializableType2);
        this._objectIds.put(obj, objectIdValue2);
        return objectIdValue2;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
