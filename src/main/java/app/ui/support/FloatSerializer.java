/*
 * Writes Float values as JSON numbers through one shared instance, registered for Float.class with
 * the schema type name number.
 */
package app.ui.support;

public final class FloatSerializer extends StdScalarSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer(Float.class, ValueType.FLOAT, "number");

    public FloatSerializer(Class cls, ValueType valueType, String s) {
        super(cls, valueType, s);
    }

    @Override // app.ui.support.JsonSerializerBase
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        // The cast assumes the value is a Float; any other type throws ClassCastException.
        jsonGenerator.writeFloat((Float) obj);
    }
}
