package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality and the Kotlin parameter null check, as the Kotlin runtime's
 * {@link Intrinsics} provides them.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
