/*
 * Adapter factory whose variant decides which raw type it claims. Variant 0 returns the stored
 * adapter for Number, variant 1 builds an ObjectAdapter over the stored strategy for Object, and
 * any other variant returns the stored calendar adapter for Calendar or GregorianCalendar. Every
 * other type gets null, which declines it. Matching compares exact raw classes, so a subclass of
 * Number is not claimed.
 */
package app.ui.support;

import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TypeAdapterFactoryHolder implements TypeAdapterFactory {
    public final int variant;
    public final Object delegate;

    public TypeAdapterFactoryHolder(Object object, int n) {
        this.variant = n;
        this.delegate = object;
    }

    @Override
    public final JsonAdapter create(Gson gson, TypeToken typeToken) {
        switch (this.variant) {
            case 0: {
                return typeToken.getRawType() == Number.class ? (AtomicAdapter)this.delegate : null;
            }
            case 1: {
                return typeToken.getRawType() == Object.class ? new ObjectAdapter(gson, (ValueStrategy)this.delegate) : null;
            }
            default: {
                Class<?> clazz = typeToken.getRawType();
                // Because this is an exact class comparison, a Calendar subclass other than
                // GregorianCalendar gets null.
                return clazz != Calendar.class && clazz != GregorianCalendar.class ? null : (CalendarAdapter)this.delegate;
            }
        }
    }

    @Override
    public String toString() {
        if (this.variant != 2) return super.toString();
        String string = Calendar.class.getName();
        String string2 = GregorianCalendar.class.getName();
        Object object = this.delegate;
        return "Factory[type=" + string + "+" + string2 + ",adapter=" + (CalendarAdapter)object + "]";
    }
}
