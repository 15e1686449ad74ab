/*
 * Turns a value into text chosen by _typeId and passes that text to jsonGenerator.o0000Ooo. Dates
 * and calendars depend on WRITE_DATE_KEYS_AS_TIMESTAMPS, and enums depend on two enum features.
 * Any unknown id falls back to toString.
 */
package app.ui.support;

import java.util.Calendar;
import java.util.Date;

public final class MiscValueSerializer extends SerializerBase {
    protected final int _typeId;

    public MiscValueSerializer(int i, Class cls) {
        super(0, cls);
        this._typeId = i;
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        String jsonPrimitiveOrDefault;
        // obj must match the kind its id expects, or the cast throws ClassCastException.
        switch (this._typeId) {
            case 1:
                Date date = (Date) obj;
                serializerProvider.getClass();
                SerializationFeature serializationFeature = SerializationFeature.WRITE_DATE_KEYS_AS_TIMESTAMPS;
                // Example: with the feature on, a Date at epoch milliseconds 1000 is written as
                // "1000"; with it off, the provider's o00Ooo() formats it.
                if (serializerProvider._config.isEnabled(serializationFeature)) {
                    jsonGenerator.o0000Ooo(String.valueOf(date.getTime()));
                    return;
                } else {
                    jsonGenerator.o0000Ooo(serializerProvider.o00Ooo().format(date));
                    return;
                }
            case 2:
                // A Calendar follows the Date rules, using its millisecond instant.
                long timeInMillis = ((Calendar) obj).getTimeInMillis();
                serializerProvider.getClass();
                SerializationFeature serializationFeature2 = SerializationFeature.WRITE_DATE_KEYS_AS_TIMESTAMPS;
                if (serializerProvider._config.isEnabled(serializationFeature2)) {
                    jsonGenerator.o0000Ooo(String.valueOf(timeInMillis));
                    return;
                } else {
                    jsonGenerator.o0000Ooo(serializerProvider.o00Ooo().format(new Date(timeInMillis)));
                    return;
                }
            case 3:
                jsonGenerator.o0000Ooo(((Class) obj).getName());
                return;
            case 4:
                // Checks run in order: toString wins first, then the ordinal, then the name. For
                // example, the third constant becomes "2" when only WRITE_ENUM_KEYS_USING_INDEX is
                // on.
                if (serializerProvider.isEnabled(SerializationFeature.WRITE_ENUMS_USING_TO_STRING)) {
                    jsonPrimitiveOrDefault = obj.toString();
                } else {
                    Enum enumValue = (Enum) obj;
                    if (serializerProvider.isEnabled(SerializationFeature.WRITE_ENUM_KEYS_USING_INDEX)) {
                        jsonPrimitiveOrDefault = String.valueOf(enumValue.ordinal());
                    } else {
                        jsonPrimitiveOrDefault = enumValue.name();
                    }
                }
                jsonGenerator.o0000Ooo(jsonPrimitiveOrDefault);
                return;
            case 5:
            case 6:
                // Both ids write the value's long form in decimal, so 42 becomes "42".
                long longValue = ((Number) obj).longValue();
                jsonGenerator.getClass();
                jsonGenerator.o0000Ooo(Long.toString(longValue));
                return;
            case 7:
                // The bytes are encoded with the Base64 variant from the serialization config.
                jsonGenerator.o0000Ooo(serializerProvider.getConfig().getBase64Variant().encode((byte[]) obj));
                return;
            default:
                jsonGenerator.o0000Ooo(obj.toString());
                return;
        }
    }
}
