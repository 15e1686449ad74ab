/*
 * Supplies a non-null string for places where null would break callers.
 */
package github.tornaco.android.thanos.core.util;

/**
 * Non-null stand-ins for values that may be missing.
 */
public final class NPEFixing {
    private NPEFixing() {
    }

    public static String emptyString() {
        return "";
    }
}
