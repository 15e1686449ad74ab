/*
 * Writes a List as an array through a ContentWriter, one element at a time. serialize decides
 * whether a one-element list is written bare or wrapped in start and end array markers.
 * serializeElements picks one of three loops, depending on whether a fixed element serializer or a
 * value type serializer is configured. The contextual and resolved variants put the current
 * settings into a new instance instead of changing this one.
 */
package app.ui.support;

import java.util.List;

public final class CollectionSerializer extends ArraySerializerBase {
    private static final long serialVersionUID = 1;

    public CollectionSerializer(Class cls, ConfigContext configContext, boolean z, ElementTypeSerializer elementTypeSerializer, JsonSerializerBase jsonSerializerBase) {
        super(cls, configContext, z, elementTypeSerializer, jsonSerializerBase);
    }

    /**
     * Copying constructor used by createContextual and withResolved; the base serializer supplies
     * the settings not passed here.
     */
    public CollectionSerializer(ArraySerializerBase arraySerializerBase, AnnotatedMember annotatedMember, TypeSerializer typeSerializer, JsonSerializerBase jsonSerializerBase, Boolean bool) {
        super(arraySerializerBase, annotatedMember, typeSerializer, jsonSerializerBase, bool);
    }

    @Override
    public final boolean isEmpty(SerializerContext serializerContext, Object obj) {
        // Only a list with no elements counts as empty; a list holding nulls does not.
        return ((List) obj).isEmpty();
    }

    @Override
    public final void serialize(Object obj, ContentWriter contentWriter, SerializerContext serializerContext) {
        List listAsList = (List) obj;
        int size = listAsList.size();
        if (size == 1) {
            Boolean bool = this._unwrapSingle;
            // An explicit _unwrapSingle wins, and the context feature decides only when it is
            // null. For example, with _unwrapSingle null and the feature on, the list [x] is
            // written as just x, while _unwrapSingle FALSE always gives [x].
            if ((bool == null && serializerContext.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) || bool == Boolean.TRUE) {
                serializeElements(listAsList, contentWriter, serializerContext);
                return;
            }
        }
        contentWriter.writeStartArray(size, listAsList);
        serializeElements(listAsList, contentWriter, serializerContext);
        contentWriter.writeEndArray();
    }

    @Override
    public final SerializerContainer createContextual(TypeSerializer typeSerializer) {
        // Keeps the property, element serializer and unwrap flag, and replaces only the type
        // serializer.
        return new CollectionSerializer(this, this._property, typeSerializer, this._elementSerializer, this._unwrapSingle);
    }

    @Override
    public final ArraySerializerBase withResolved(AnnotatedMember annotatedMember, TypeSerializer typeSerializer, JsonSerializerBase jsonSerializerBase, Boolean bool) {
        return new CollectionSerializer(this, annotatedMember, typeSerializer, jsonSerializerBase, bool);
    }

    @Override
    public final void serializeContents(Object obj, ContentWriter contentWriter, SerializerContext serializerContext) {
        // Writes the elements with no array start or end markers, leaving those to the caller.
        serializeElements((List) obj, contentWriter, serializerContext);
    }

    public final void serializeElements(List list, ContentWriter contentWriter, SerializerContext serializerContext) {
        JsonSerializerBase jsonSerializerBase = this._elementSerializer;
        int size = 0;
        // Fast path where one serializer handles every non-null element; each element is written
        // with type information only when a value type serializer is set.
        if (jsonSerializerBase != null) {
            int size2 = list.size();
            if (size2 != 0) {
                TypeSerializer typeSerializer = this._valueTypeSerializer;
                try {
                    // size also serves as the element index, so when an element fails, the handler
                    // receives the list and the position reached.
                    while (size < size2) {
                        Object obj = list.get(size);
                        // Null elements always go through the context's null handling and are
                        // never passed to the element serializer.
                        if (obj == null) {
                            serializerContext.serializeNull(contentWriter);
                        } else if (typeSerializer == null) {
                            jsonSerializerBase.serialize(obj, contentWriter, serializerContext);
                        } else {
                            jsonSerializerBase.serializeWithType(obj, contentWriter, serializerContext, typeSerializer);
                        }
                        size++;
                    }
                } catch (Exception e) {
                    SerializerBase.wrapAndThrow(serializerContext, e, list, size);
                    throw null;
                }
            }
        } else if (this._valueTypeSerializer != null) {
            int size3 = list.size();
            if (size3 != 0) {
                try {
                    TypeSerializer typeSerializer2 = this._valueTypeSerializer;
                    ProviderFactory3 providerFactory3 = this._dynamicSerializers;
                    while (size < size3) {
                        Object obj2 = list.get(size);
                        if (obj2 == null) {
                            serializerContext.serializeNull(contentWriter);
                        } else {
                            Class<?> cls = obj2.getClass();
                            JsonSerializerBase initializer = providerFactory3.getInitializer(cls);
                            if (initializer == null) {
                                // When the element type has generic parameters, the runtime class
                                // is first specialized against it so those parameters are kept;
                                // otherwise the plain class is used for the lookup.
                                initializer = this._elementType.hasGenericTypes() ? serializerForElementType(providerFactory3, serializerContext.constructSpecializedType(cls, this._elementType), serializerContext) : serializerForClass(providerFactory3, cls, serializerContext);
                                // The field is read again after resolving, so the next element
                                // uses whatever the field now holds rather than the earlier local
                                // copy.
                                providerFactory3 = this._dynamicSerializers;
                            }
                            initializer.serializeWithType(obj2, contentWriter, serializerContext, typeSerializer2);
                        }
                        size++;
                    }
                } catch (Exception e2) {
                    SerializerBase.wrapAndThrow(serializerContext, e2, list, size);
                    throw null;
                }
            }
        } else {
            // Neither serializer is configured, so the lookup works per runtime class as above,
            // but elements are written without type information.
            int size4 = list.size();
            if (size4 != 0) {
                try {
                    ProviderFactory3 providerFactory3 = this._dynamicSerializers;
                    while (size < size4) {
                        Object obj3 = list.get(size);
                        if (obj3 == null) {
                            serializerContext.serializeNull(contentWriter);
                        } else {
                            Class<?> cls2 = obj3.getClass();
                            JsonSerializerBase initializer2 = providerFactory3.getInitializer(cls2);
                            if (initializer2 == null) {
                                initializer2 = this._elementType.hasGenericTypes() ? serializerForElementType(providerFactory3, serializerContext.constructSpecializedType(cls2, this._elementType), serializerContext) : serializerForClass(providerFactory3, cls2, serializerContext);
                                providerFactory3 = this._dynamicSerializers;
                            }
                            initializer2.serialize(obj3, contentWriter, serializerContext);
                        }
                        size++;
                    }
                } catch (Exception e3) {
                    SerializerBase.wrapAndThrow(serializerContext, e3, list, size);
                    throw null;
                }
            }
        }
    }
}
