/*
 * Turns a parsed date into a Calendar. The inherited deserializeDate supplies a Date, and the
 * Calendar is then built in one of two ways. With no stored constructor, the context builds it.
 * With a stored no-arg constructor, a new instance is created, set to the date's millis and, when
 * the context has a time zone, to that zone. withFormat copies this deserializer with a new format
 * and keeps the same constructor.
 */
package app.ui.support;

import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class CalendarDeserializer extends DateDeserializerBase {
    /**
     * Null makes the context build the Calendar. Otherwise this no-arg constructor creates a new
     * instance for each value.
     */
    protected final Constructor<Calendar> _defaultCtor;

    public CalendarDeserializer() {
        super(Calendar.class);
        this._defaultCtor = null;
    }

    public CalendarDeserializer(CalendarDeserializer calendarDeserializer, DateFormat dateFormat, String str) {
        super(calendarDeserializer, dateFormat, str);
        this._defaultCtor = calendarDeserializer._defaultCtor;
    }

    /**
     * The int argument is not read. With false, findDefaultConstructor throws if
     * GregorianCalendar's no-arg constructor is not public, and returns null if it has none.
     */
    public CalendarDeserializer(int i) {
        super(GregorianCalendar.class);
        this._defaultCtor = ReflectionUtils2.findDefaultConstructor(GregorianCalendar.class, false);
    }

    @Override
    public final Object deserialize(DeserializeContext deserializeContext, Continuation4 parser) {
        Date deserializeDate = deserializeDate(deserializeContext, parser);
        // A null date gives a null result, and no Calendar is created.
        if (deserializeDate == null) {
            return null;
        }
        Constructor<Calendar> constructor = this._defaultCtor;
        if (constructor == null) {
            return deserializeContext.constructCalendar(deserializeDate);
        }
        try {
            Calendar newInstance = constructor.newInstance(new Object[0]);
            // The instant is set before the zone, and setTimeZone keeps that instant. The millis
            // stay the same; only the fields are recomputed in the new zone.
            newInstance.setTimeInMillis(deserializeDate.getTime());
            TimeZone timeZone = deserializeContext.getTimeZone();
            if (timeZone != null) {
                newInstance.setTimeZone(timeZone);
            }
            return newInstance;
        } catch (Exception e) {
            // Any failure from reflective creation or from the setters goes to the context,
            // together with the target value class.
            deserializeContext.handleInstantiationProblem(this._valueClass, e);
            throw null;
        }
    }

    @Override
    public final DateDeserializerBase withFormat(DateFormat dateFormat, String str) {
        return new CalendarDeserializer(this, dateFormat, str);
    }
}
