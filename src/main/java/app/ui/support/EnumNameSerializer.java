/*
 * Writes an enum as an object field name, picking the form by serializer features: its toString()
 * text, else its ordinal as a string, else the name precomputed in EnumValues.
 */
package app.ui.support;

public final class EnumNameSerializer extends SerializerBase {
    protected final EnumValues _values;

    public EnumNameSerializer(Class type, EnumValues values) {
        super(0, type);
        this._values = values;
    }

    @Override // SerializerBase
    public void serialize(Object value, ContentWriter writer, SerializerContext provider) {
        // This check comes first, so toString() wins when both enum features are on.
        if (provider.isEnabled(SerializationFeature.WRITE_ENUMS_USING_TO_STRING)) {
            writer.writeFieldName(value.toString());
            return;
        }
        Enum e = (Enum) value;
        if (provider.isEnabled(SerializationFeature.WRITE_ENUM_KEYS_USING_INDEX)) {
            writer.writeFieldName(String.valueOf(e.ordinal()));
        } else {
            writer.writeSerializedFieldName(this._values.serializedValueFor(e));
        }
    }
}
