/*
 * Writes a Collection as a JSON array, or as its bare single element when single-element
 * unwrapping applies. Elements go through one fixed element serializer when one is set. Otherwise
 * each element's serializer is looked up by its runtime class and cached in _dynamicSerializers,
 * which grows as new classes are seen. The withResolved methods return copies carrying a resolved
 * property, type serializer, element serializer or unwrap setting, so a serializer instance never
 * changes those after construction.
 */
package app.ui.support;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionSerializer2 extends CollectionSerializerBase {
    private static final long serialVersionUID = 1;

    public CollectionSerializer2(TypeDescriptor elemType, boolean staticTyping, ScrollStateSource vts, JsonSerializerBase elementSerializer) {
        super(Collection.class, elemType, staticTyping, vts, elementSerializer);
    }

    @Override
    public final boolean isEmpty(SerializerContext serializers, Object value) {
        return ((Collection) value).isEmpty();
    }

    @Override
    public final void serialize(Object value, JsonWriter gen, SerializerContext provider) {
        Collection collection = (Collection) value;
        int size = collection.size();
        // Unwrapping needs exactly one element and either an explicit TRUE setting or no setting
        // with the writer feature enabled; for example, _unwrapSingle FALSE keeps the array even
        // when the feature is on.
        if (size == 1 && ((this._unwrapSingle == null && provider.isEnabled(WriteFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) || this._unwrapSingle == Boolean.TRUE)) {
            serializeElements(collection, gen, provider);
            return;
        }
        // The size and the collection are passed to the writer along with the array start; the
        // elements are written between the start and end markers.
        gen.writeStartArray(size, collection);
        serializeElements(collection, gen, provider);
        gen.writeEndArray();
    }

    @Override
    public final void serializeContents(Object value, JsonWriter gen, SerializerContext provider) {
        // Writes only the elements, so the caller must write any surrounding array markers itself.
        serializeElements((Collection) value, gen, provider);
    }

    @Override
    public final ContainerValueSerializer withResolved(TypeSerializerBase vts) {
        // Only the type serializer changes; property, element serializer and unwrap setting are
        // carried over from this instance.
        return new CollectionSerializer2(this, this._property, vts, this._elementSerializer, this._unwrapSingle);
    }

    @Override
    public final CollectionSerializerBase withResolved(PropertyInfo property, TypeSerializerBase vts, JsonSerializerBase elementSerializer, Boolean unwrapSingle) {
        return new CollectionSerializer2(this, property, vts, elementSerializer, unwrapSingle);
    }

    public final void serializeElements(Collection<?> value, JsonWriter jgen, SerializerContext provider) {
        JsonSerializerBase serializer;
        int i = 0;
        jgen.setCurrentValue(value);
        JsonSerializerBase elementSerializer = this._elementSerializer;
        // A fixed element serializer means every non-null element uses it, so no per-class lookup
        // is needed.
        if (elementSerializer != null) {
            Iterator<?> it2 = value.iterator();
            if (it2.hasNext()) {
                TypeSerializerBase typeSerializer = this._valueTypeSerializer;
                do {
                    Object next = it2.next();
                    try {
                        // Null elements never reach the element serializer; the provider writes
                        // the null.
                        if (next == null) {
                            provider.defaultSerializeNull(jgen);
                        } else if (typeSerializer == null) {
                            elementSerializer.serialize(next, jgen, provider);
                        } else {
                            elementSerializer.serializeWithType(next, jgen, provider, typeSerializer);
                        }
                    } catch (Exception e) {
                        // i is the position of the failing element, so the wrapped error points at
                        // that index of the collection.
                        SerializerBase.wrapAndThrow(provider, e, value, i);
                        throw null;
                    }
                    // Nulls are counted too, so i always matches the element's position in
                    // iteration order.
                    i++;
                } while (it2.hasNext());
                return;
            }
            return;
        }
        Iterator<?> it3 = value.iterator();
        if (it3.hasNext()) {
            ProviderFactory3 providerFactory3 = this._dynamicSerializers;
            TypeSerializerBase typeSerializer2 = this._valueTypeSerializer;
            try {
                do {
                    Object next2 = it3.next();
                    if (next2 == null) {
                        provider.defaultSerializeNull(jgen);
                    } else {
                        Class<?> cls = next2.getClass();
                        // Looks up a serializer already cached for this runtime class.
                        JsonSerializerBase initializer = providerFactory3.getInitializer(cls);
                        if (initializer == null) {
                            // With generic element types the declared type is specialized to the
                            // runtime class before looking up the serializer.
                            if (this._elementType.hasGenericTypes()) {
                                serializer = serializerForElementType(providerFactory3, provider.constructSpecializedType(cls, this._elementType), provider);
                            } else {
                                serializer = provider.findContentValueSerializer(cls, this._property);
                                ProviderFactory3 providerFactoryCreate = providerFactory3.create(cls, serializer);
                                // The cache is replaced only when create returned a different map.
                                if (providerFactory3 != providerFactoryCreate) {
                                    this._dynamicSerializers = providerFactoryCreate;
                                }
                            }
                            // Re-read the cache so later elements of the same class hit the entry
                            // just added by either branch.
                            providerFactory3 = this._dynamicSerializers;
                        } else {
                            serializer = initializer;
                        }
                        if (typeSerializer2 == null) {
                            serializer.serialize(next2, jgen, provider);
                        } else {
                            serializer.serializeWithType(next2, jgen, provider, typeSerializer2);
                        }
                    }
                    i++;
                } while (it3.hasNext());
            } catch (Exception e2) {
                SerializerBase.wrapAndThrow(provider, e2, value, i);
                throw null;
            }
        }
    }

    public CollectionSerializer2(CollectionSerializerBase src, PropertyInfo property, TypeSerializerBase vts, JsonSerializerBase ser, Boolean unwrapSingle) {
        super(src, property, vts, ser, unwrapSingle);
    }
}
