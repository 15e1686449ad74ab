package app.ui.support;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionSerializer3 extends UnwrappingCollectionSerializer {
    public static final CollectionSerializer3 COLLECTION_INSTANCE;

    static {
        COLLECTION_INSTANCE = new CollectionSerializer3(Collection.class);
    }

    public CollectionSerializer3(UnwrappingCollectionSerializer src, Boolean bool) {
        super(src, bool);
    }

    public CollectionSerializer3(Class cls) {
        super(cls);
    }

    @Override
    public final JsonSerializerBase createContextual(BeanProperty beanProperty, Boolean bool) {
        return new CollectionSerializer3(this, bool);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        Collection collection = (Collection) obj;
        int length = collection.size();
        // One element is written bare, without array brackets, when _unwrapSingle is TRUE, or when
        // it is unset and the provider enables WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED. An explicit
        // FALSE always keeps the array.
        if (length == 1 && ((this._unwrapSingle == null && serializerProvider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) || this._unwrapSingle == Boolean.TRUE)) {
            serializeContents(collection, jsonGenerator, serializerProvider);
        } else {
            jsonGenerator.writeStartArray(length, collection);
            serializeContents(collection, jsonGenerator, serializerProvider);
            jsonGenerator.writeEndArray();
        }
    }

    @Override
    public final void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) {
        Collection collection = (Collection) obj;
        // The type prefix itself opens the array, so no writeStartArray call is made here.
        WritableTypeId typeIdDef = typeSerializer.writeTypePrefix(jsonGenerator, typeSerializer.typeId(collection, JsonToken.START_ARRAY));
        jsonGenerator.setCurrentValue(collection);
        serializeContents(collection, jsonGenerator, serializerProvider);
        typeSerializer.writeTypeSuffix(jsonGenerator, typeIdDef);
    }

    public static void serializeContents(Collection collection, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        int i = 0;
        try {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                // Every element is cast to String. Any other type fails here and is passed to
                // wrapAndThrow along with its index.
                String str = (String) it.next();
                if (str != null) {
                    jsonGenerator.writeString(str);
                } else {
                    serializerProvider.writeNull(jsonGenerator);
                }
                // i counts only the elements already written, so an error reports the position of
                // the failing element.
                i++;
            }
        } catch (Exception e) {
            SerializerBase.wrapAndThrow(serializerProvider, e, collection, i);
            throw null;
        }
    }
}
