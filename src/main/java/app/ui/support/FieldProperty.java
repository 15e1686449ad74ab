/*
 * Wraps a reflective field as a property named and typed after it; the field is made accessible
 * once at construction, so set can then write private fields directly.
 */
package app.ui.support;

import java.lang.reflect.Field;

public final class FieldProperty
        extends Property2 {

    public final Field field;

    public FieldProperty(Field field) {
        super(field.getName(),
                field.getType(),
                field.getGenericType());
        this.field = field;
        field.setAccessible(true);
    }

    @Override
    public final void set(Object objkt, Object val) throws IllegalAccessException {
        field.set(objkt, val);
    }
}
