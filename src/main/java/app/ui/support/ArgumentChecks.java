/*
 * The five throw methods differ only in name, and each throws IllegalArgumentException
 * unconditionally. A call to one marks a check that has already failed; it does not perform the
 * check. The class holds no state.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument checks: each throw method throws an IllegalArgumentException with the message the
 * caller built after its own test failed; checkNotNullParameter is the Kotlin parameter null check.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Unlike the throw methods, this one tests its own argument. It throws only when value is
     * null, and paramName goes into the message the Kotlin runtime builds.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
