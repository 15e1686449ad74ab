/*
 * Serializes each value as a JSON string produced by the subclass's convertToString. The mode is
 * fixed by the constructor: the (code, cls) constructor sets 2 and the (cls) constructor sets 1.
 */
package app.ui.support;

/**
 * Base serializer for values written as the string returned by {@link #convertToString}.
 */
public abstract class ObjectBase extends SerializerBase {
    public final int mode;

    public ObjectBase(int code, Class cls) {
        super(code, cls);
        this.mode = 2;
    }

    @Override
    public boolean isEmpty2(SerializerProvider provider, Object value) {
        // In mode 2 a value counts as empty when convertToString returns a zero-length string;
        // mode 1 defers to SerializerBase.
        switch (mode) {
            case 2:
                return convertToString(value).isEmpty();
            default:
                return super.isEmpty2(provider, value);
        }
    }

    @Override
    public void serialize(Object value, JsonGenerator jgen, SerializerProvider provider) {
        jgen.writeString(convertToString(value));
    }

    public abstract String convertToString(Object value);

    @Override
    public void serializeWithType(Object value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) {
        JsonTokenType string = JsonTokenType.VALUE_STRING;
        // Modes 1 and 2 both wrap the plain string in a type prefix and suffix, with a type id
        // computed for a VALUE_STRING token. The suffix call must receive the state the prefix
        // returned. The two constructors allow no other mode.
        switch (mode) {
            case 1:
                CallState2 typeState = typeSer.writeTypePrefix(jgen, typeSer.typeId(value, string));
                serialize(value, jgen, provider);
                typeSer.writeTypeSuffix(jgen, typeState);
                break;
            case 2:
                CallState2 typeState2 = typeSer.writeTypePrefix(jgen, typeSer.typeId(value, string));
                serialize(value, jgen, provider);
                typeSer.writeTypeSuffix(jgen, typeState2);
                break;
            default:
                super.serializeWithType(value, jgen, provider, typeSer);
                break;
        }
    }

    public ObjectBase(Class cls) {
        super(cls);
        this.mode = 1;
    }
}
