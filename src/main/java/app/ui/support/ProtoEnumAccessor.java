/*
 * Wraps an extension field's description and converts single values between the form callers use
 * and the number stored on the wire. For enum classes that implement Numbered, the constructor
 * looks up a static valueOf(int) by reflection. toEnumValue calls that method and toProtocolValue
 * reads getNumber. Both return the value unchanged when the field's Java type is not ENUM.
 */
package app.ui.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Converts between enum values and their protocol numbers for an extension field. */
public final class ProtoEnumAccessor {
    public final ExtendableMessageBase containingTypeDefault;
    public final Object defaultInstance;
    public final AbstractMessage2 messageDefaultInstance;
    public final ExtensionFieldInfo fieldInfo;
    public final Method valueOfMethod;

    public ProtoEnumAccessor(ExtendableMessageBase containingTypeDefault,
                             Object defaultInstance,
                             AbstractMessage2 messageDefaultInstance,
                             ExtensionFieldInfo fieldInfo,
                             Class<?> enumClass) {
        if (containingTypeDefault == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        // Only MESSAGE-typed fields need a message default instance; for other field types a null
        // one is accepted.
        if (fieldInfo.fieldType == FieldWireType.MESSAGE && messageDefaultInstance == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.containingTypeDefault = containingTypeDefault;
        this.defaultInstance = defaultInstance;
        this.messageDefaultInstance = messageDefaultInstance;
        this.fieldInfo = fieldInfo;
        // valueOfMethod stays null unless enumClass implements Numbered, so toEnumValue suits only
        // ENUM fields built with such a class.
        if (Numbered.class.isAssignableFrom(enumClass)) {
            this.valueOfMethod = getMethodOrDie(enumClass, "valueOf", int.class);
        } else {
            this.valueOfMethod = null;
        }
    }

    public final Object toEnumValue(Object protocolValue) {
        if (fieldInfo.fieldType.getJavaType() == FieldJavaType.ENUM) {
            // valueOf is static, so the target is null; a protocol value of 3 yields whatever
            // valueOf(3) returns. The cast requires the value to be an Integer.
            return invokeOrDie(valueOfMethod, null, (Integer) protocolValue);
        } else {
            return protocolValue;
        }
    }

    public final Object toProtocolValue(Object enumValue) {
        if (fieldInfo.fieldType.getJavaType() == FieldJavaType.ENUM) {
            return ((Numbered) enumValue).getNumber();
        } else {
            return enumValue;
        }
    }

    private static Method getMethodOrDie(Class<?> clazz, String name, Class... params) {
        try {
            return clazz.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Generated message class \"" + clazz.getName()
                    + "\" missing method \"" + name + "\".", e);
        }
    }

    private static Object invokeOrDie(Method method, Object object, Object... params) {
        try {
            return method.invoke(object, params);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message "
                    + "reflection.", e);
        } catch (InvocationTargetException e) {
            // Unwrapping lets a RuntimeException or Error thrown inside the invoked method reach
            // the caller as itself; only checked causes are wrapped in a new RuntimeException.
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            } else {
                throw new RuntimeException("Unexpected exception thrown by generated accessor method.",
                        cause);
            }
        }
    }
}
