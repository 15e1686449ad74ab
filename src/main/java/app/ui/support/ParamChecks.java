/*
 * Static Java entry points that forward to Kotlin's Intrinsics, so Java code can make the same
 * parameter and expression null checks and the same equality test that Kotlin code makes.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin null checks of parameters and expression values, and null-safe equality, as the
 * Kotlin runtime's {@link Intrinsics} provides them.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNull(Object value, String paramName) {
        // All three parameter checks delegate to this one call; a null value throws, with
        // paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        // Same idea for an expression's value: a null value throws, naming the expression.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * True when both are null or first.equals(second); a null first is never dereferenced.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
