/*
 * Writes a Calendar to JSON either as epoch milliseconds or as its Date through the base class's
 * string formatting. withFormat returns a fresh instance with the given settings, and INSTANCE
 * passes null for both the flag and the format.
 */
package app.ui.support;

import java.text.DateFormat;
import java.util.Calendar;

public final class CalendarSerializer extends DateTimeSerializerBase {
    public static final CalendarSerializer INSTANCE = new CalendarSerializer(null, null);

    public CalendarSerializer(Boolean bool, DateFormat dateFormat) {
        super(Calendar.class, bool, dateFormat);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        Calendar calendar = (Calendar) obj;
        if (asTimestamp(serializerProvider)) {
            // In timestamp mode a null calendar is written as the number 0.
            jsonGenerator.writeNumber(calendar == null ? 0L : calendar.getTimeInMillis());
        } else {
            serializeAsString(calendar.getTime(), jsonGenerator, serializerProvider);
        }
    }

    @Override
    public final DateTimeSerializerBase withFormat(Boolean bool, DateFormat dateFormat) {
        return new CalendarSerializer(bool, dateFormat);
    }
}
