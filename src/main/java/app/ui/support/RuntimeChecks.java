/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics with no state of their own. Each method
 * passes its arguments unchanged to the Intrinsics member named in its body. As a result,
 * checkNotNullParameter and requireParameterNotNull behave identically, as do areEqual and
 * objectsEqual and the three expression-value checks; they differ only in name.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null, equality and comparison checks the compiled Kotlin code calls, under the names its callers
 * use; each is the Kotlin runtime's {@link Intrinsics} member of the same kind.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * Throws a NullPointerException naming paramName when value is null, and otherwise returns
     * with no effect.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Throws when value is null; the message names the expression instead of a parameter.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Null-aware equality: true when both are null, otherwise the result of first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Negative, zero or positive as first is below, equal to or above second. */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Always throws an UninitializedPropertyAccessException naming the property and never returns
     * normally.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
