/*
 * Builds an instance of a constructor's declaring class from a single string argument by invoking
 * that constructor reflectively, and lets any failure escape without wrapping it.
 */
package app.ui.support;

import java.lang.reflect.Constructor;

public final class ConstructorCreator extends BeanCreator {
    private static final long serialVersionUID = 1;
    protected final Constructor<?> _ctor;

    public ConstructorCreator(Constructor<?> ctor) {
        super(-1, ctor.getDeclaringClass(), null);
        this._ctor = ctor;
    }


    @Override
    public final Object createFromString(String value, DeserializeContext _valueInstantiator2) {
        try {
            // The constructor must take exactly one parameter that accepts a String; otherwise
            // newInstance throws, and that exception is rethrown as is.
            return this._ctor.newInstance(value);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so this cast does nothing at run time and the checked
        // exception propagates undeclared; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
