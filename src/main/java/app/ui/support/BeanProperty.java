/*
 * Wraps a java.beans PropertyDescriptor as a Property2. The superclass receives the property's
 * name, its raw type and a generic type found from the getter or setter. Whether a setter exists
 * is recorded once in the constructor, and set writes through that setter by reflection.
 */
package app.ui.support;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class BeanProperty extends Property2 {
    public final PropertyDescriptor descriptor;
    public final boolean writable;

    public BeanProperty(PropertyDescriptor propertyDescriptor) {
        super(propertyDescriptor.getName(), propertyDescriptor.getPropertyType(), resolveType(propertyDescriptor));
        this.descriptor = propertyDescriptor;
        propertyDescriptor.getReadMethod();
        this.writable = propertyDescriptor.getWriteMethod() != null;
    }

    /**
     * Takes the getter's generic return type first. With no getter, it falls back to the setter's
     * first generic parameter type. It returns null when there is neither, or when the setter
     * declares no parameters.
     */
    public static Type resolveType(PropertyDescriptor descriptor) {
        Method readMethod = descriptor.getReadMethod();
        if (readMethod != null) {
            return readMethod.getGenericReturnType();
        }
        Method writeMethod = descriptor.getWriteMethod();
        if (writeMethod != null) {
            Type[] genericParameterTypes = writeMethod.getGenericParameterTypes();
            if (genericParameterTypes.length > 0) {
                return genericParameterTypes[0];
            }
        }
        return null;
    }

    @Override
    public final boolean canWrite() {
        return this.writable;
    }

    @Override
    public final void set(Object obj, Object value) throws IllegalAccessException, InvocationTargetException {
        // Without this check, a property with no setter would fail with a NullPointerException on
        // the reflective call, not with a message that names the property and the target's class.
        if (!this.writable) {
            throw new WrappedIOException("No writable property '" + this.name + "' on class: " + obj.getClass().getName());
        }
        this.descriptor.getWriteMethod().invoke(obj, value);
    }
}
