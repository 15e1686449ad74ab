/*
 * Creates instances by invoking a reflective Method on a bound receiver, passing the requested
 * Class as its only argument. This happens only after ConstructorChecker reports no reason the
 * class is non-instantiable.
 */
package app.ui.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InstanceAllocator extends ReflectiveAllocator2 {

    public final Method method;

    public final Object instance;

    public InstanceAllocator(Method method, Object instance) {
        this.method = method;
        this.instance = instance;
    }

    @Override
    public final Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException {
        String findNonInstantiableReason = ConstructorChecker.findNonInstantiableReason(c);
        if (findNonInstantiableReason == null) {
            return this.method.invoke(this.instance, new Object[]{c});
        }
        // A non-null reason is turned into an AssertionError carrying that reason, and the method
        // is not invoked.
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(findNonInstantiableReason));
    }
}
