// Stand-in for the reflection helper the code imports as util.ReflectionUtils (a Spring-style
// ReflectionUtils, not served by Maven Central under that package). Only the members the code calls.
package util;

import java.lang.reflect.Field;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** The field of that name declared by the object's class or a superclass, made accessible; null when none. */
    public static Field findField(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            }
        }
        return null;
    }

    /** The field's value on target. */
    public static Object getField(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
