/*
 * Static forwards to Kotlin's Intrinsics, so Java code runs the same null and equality checks that
 * Kotlin code runs.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin null and equality checks, as the Kotlin runtime's {@link Intrinsics} provides them.
 */
public final class CoreChecks {
    private CoreChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws NullPointerException naming paramName when value is null, and returns otherwise.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
