/*
 * Reflective lookup that picks an overload by parameter count alone, so a caller gets whichever
 * version of the method the running class declares.
 */
package util;

import java.lang.reflect.Method;

/**
 * Lookups on top of {@link XposedHelpers} for methods whose parameter list changes between
 * Android versions.
 */
public final class XposedHelpersExt {

    private XposedHelpersExt() {
    }

    /**
     * The overload of that name, declared by the class, with the most parameters; on a tie the
     * first one found. Throws NoSuchMethodError when the class declares none.
     */
    public static Method findMethodWithMostArgs(Class<?> clazz, String methodName) {
        Method found = null;
        // getDeclaredMethods covers only this class, so inherited overloads are never chosen. Its
        // order is unspecified, so on a tie the pick depends on the order returned.
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getName().equals(methodName)
                    && (found == null || method.getParameterCount() > found.getParameterCount())) {
                found = method;
            }
        }
        if (found == null) {
            throw new NoSuchMethodError(clazz.getName() + "#" + methodName);
        }
        found.setAccessible(true);
        return found;
    }
}
