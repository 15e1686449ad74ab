/*
 * A Java entry point to Kotlin's null check. It has no state, and its private constructor means it
 * is only used through its static method.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin {@code checkNotNull(value) { message }} check.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    /** Throws a NullPointerException with message when value is null. */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
