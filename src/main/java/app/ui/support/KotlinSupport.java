/*
 * Non-instantiable static facade in which each method passes its arguments straight to the Kotlin
 * runtime and adds no logic of its own.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks the compiled Kotlin code calls; each is the Kotlin runtime's
 * {@link Intrinsics} member of the same name.
 */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    /**
     * Throws when value is null, and the exception message names paramName; otherwise it returns
     * with no effect.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws a NullPointerException on null, and its message names nothing because no name is
     * given.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
