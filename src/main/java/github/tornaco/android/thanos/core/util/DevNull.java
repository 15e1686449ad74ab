/*
 * Gives callers one place to throw away a value, so an unused result reads as intended.
 */
package github.tornaco.android.thanos.core.util;

/**
 * Takes a value the caller has no use for, e.g. the handle a subscribe call returns.
 */
public final class DevNull {
    private DevNull() {
    }

    public static void accept(Object ignored) {
        // Discarded on purpose.
    }
}
