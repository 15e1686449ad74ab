/*
 * Creates objects by calling a stored static method reflectively, after checking that the
 * requested class can be instantiated.
 */
package app.ui.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends ObjectAllocator {
    public final Method method;
    public final int flags;

    public ReflectiveAllocator(Method method, int flags) {
        this.method = method;
        this.flags = flags;
    }

    @Override
    public final Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException {
        // A null message means the class passed the check. Any text aborts with an AssertionError
        // before the method runs.
        String errorMessage = InstantiabilityCheck.checkInstantiable(c);
        if (errorMessage != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + errorMessage);
        }

        // flags is autoboxed to Integer. The method is invoked with a null receiver, so it must be
        // static and accept a Class and an int. Exceptions it throws arrive wrapped in
        // InvocationTargetException.
        Object[] args = {c, flags};
        return method.invoke(null, args);
    }
}
