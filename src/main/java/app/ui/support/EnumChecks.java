/*
 * Any nonzero kind passes through untouched; only kind 0 reaches the Kotlin Intrinsics calls, and
 * since they are handed a literal null they always throw.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null check of an enum parameter or value held as its ordinal number, where 0 stands for null.
 */
public final class EnumChecks {
    private EnumChecks() {
    }

    /** Throws the Kotlin null-parameter exception naming paramName when kind is 0 (null). */
    public static void checkNotNull(int kind, String paramName) {
        if (kind == 0) {
            // The thrown text therefore depends on paramName alone.
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    /** Throws the Kotlin null-expression exception naming expression when kind is 0 (null). */
    public static void requireKind(int kind, String expression) {
        if (kind == 0) {
            Intrinsics.checkNotNullExpressionValue(null, expression);
        }
    }
}
