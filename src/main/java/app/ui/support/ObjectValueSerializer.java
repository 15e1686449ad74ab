/*
 * A VirtualPropertyWriter that can make value-bound copies of itself. withValue builds a new
 * writer carrying this one's property, value type serializer, value serializer and unwrapper, plus
 * the given value and flag. The receiver itself is never changed.
 */
package app.ui.support;

public final class ObjectValueSerializer extends VirtualPropertyWriter {
    private static final long serialVersionUID = 1;

    public ObjectValueSerializer(BeanPropertyDefinition propertyDefinition, TypeSerializer typeSerializer, JsonSerializerBase jsonSerializerBase) {
        super(propertyDefinition, typeSerializer, jsonSerializerBase);
    }

    @Override
    public final ObjectValueSerializer withValue(Object value, boolean z) {
        // this is passed as the first argument, so the copy is built from the current writer's
        // settings.
        ObjectValueSerializer objectValueSerializer = new ObjectValueSerializer(this, this._property, this._valueTypeSerializer, this._valueSerializer, this._unwrapper, value, z);
        return objectValueSerializer;
    }

    /**
     * This constructor only forwards its arguments to the matching VirtualPropertyWriter
     * constructor.
     */
    public ObjectValueSerializer(ObjectValueSerializer objectValueSerializer, AnnotatedMember annotatedMember, TypeSerializer typeSerializer, JsonSerializerBase jsonSerializerBase, NameTransformer nameTransformer, Object value, boolean z) {
        super(objectValueSerializer, annotatedMember, typeSerializer, jsonSerializerBase, nameTransformer, value, z);
    }
}
