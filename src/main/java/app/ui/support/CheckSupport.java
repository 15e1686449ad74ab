/*
 * Lets Java code compare as Kotlin's == does: two nulls are equal, null and non-null are not, and
 * otherwise equals decides.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality, as the Kotlin runtime's {@link Intrinsics#areEqual} gives it.
 */
public final class CheckSupport {
    private CheckSupport() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
