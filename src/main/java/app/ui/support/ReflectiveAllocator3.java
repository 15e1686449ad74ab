/*
 * Allocates objects by calling the stored static method with the raw type and Object.class. It
 * first asks TypeUtils for a reason the type cannot be built.
 */
package app.ui.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator3 extends ObjectAllocator {
    public final Method method;

    public ReflectiveAllocator3(Method method) {
        this.method = method;
    }

    @Override
    public final Object allocate(Class rawType) throws IllegalAccessException, InvocationTargetException {
        String exclusionReason = TypeUtils.findNonInstantiableReason(rawType);
        // Any non-null reason stops allocation with an AssertionError that includes the reason.
        if (exclusionReason != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + exclusionReason);
        }

        // The receiver is null, so method must be static or the call fails.
        return method.invoke(null, rawType, Object.class);
    }
}
