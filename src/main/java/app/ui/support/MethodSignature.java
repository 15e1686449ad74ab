/*
 * Key for matching methods and constructors by name and exact parameter types, suitable for
 * hash-based maps. Methods contribute their name and constructors an empty name. A null parameter
 * array becomes the shared empty array, so the length checks never meet null. Equality needs the
 * exact same class, equal names and the same Class object at each position, and the hash combines
 * the name's hash with the parameter count.
 */
package app.ui.support;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class MethodSignature {
    public static final Class[] NO_PARAM_TYPES;
    public final String name;
    public final Class[] parameterTypes;

    static {
        NO_PARAM_TYPES = new Class[0];
    }

    public MethodSignature(
        final Method method
    ) {
        this(
            method.getName(),
            method.getParameterTypes()
        );
    }

    public MethodSignature(
        final Constructor constructor
    ) {
        // Every constructor gets the same empty name, so two constructor signatures differ only by
        // their parameter types.
        this(
            "",
            constructor.getParameterTypes()
        );
    }

    public MethodSignature(
        final String name,
        final Class[] parameterTypes
    ) {
        Class[] bridgeMethod;
        this.name = name;
        if (parameterTypes == null) {
            bridgeMethod = NO_PARAM_TYPES;
        } else {
            bridgeMethod = parameterTypes;
        }
        this.parameterTypes = bridgeMethod;
    }

    @Override
    public final boolean equals(
        final Object object
    ) {
        boolean result;
        if (object == this) {
            result = true;
        } else if (object == null) {
            result = false;
        } else {
            // The exact class is compared rather than using instanceof.
            if (object.getClass() != MethodSignature.class) {
                result = false;
            } else {
                final MethodSignature methodSignature;
                methodSignature = (MethodSignature) object;
                if (!this.name.equals(methodSignature.name)) {
                    result = false;
                } else {
                    final Class[] parameterTypes;
                    final int argc;
                    parameterTypes = this.parameterTypes;
                    argc = parameterTypes.length;
                    if (methodSignature.parameterTypes.length != argc) {
                        result = false;
                    } else {
                        final Class[] otherTypes;
                        otherTypes = methodSignature.parameterTypes;
                        result = true;
                        for (int i = 0; i < argc; i += 1) {
                            // Parameter types are compared by identity, the normal way to compare
                            // Class objects; for example, (int) and (Integer) differ because
                            // int.class and Integer.class are distinct.
                            if (otherTypes[i] != parameterTypes[i]) {
                                result = false;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // For example, name run with two parameters hashes to "run".hashCode() + 2. Equal
        // signatures always share name and length, so equal objects hash alike.
        return this.name.hashCode() +
            this.parameterTypes.length;
    }

    @Override
    public final String toString() {
        final StringBuilder builder;
        builder = new StringBuilder();
        builder.append(this.name);
        builder.append('(');
        // Only the count is printed, as in run(2-args), so signatures with the same name and count
        // print identically.
        builder.append(this.parameterTypes.length);
        builder.append("-args)");
        return builder.toString();
    }
}
