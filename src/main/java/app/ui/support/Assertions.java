/*
 * No method here ever returns normally, so a call site reaches one only on its failure path. The
 * exception type is the only difference: fail and require signal bad input, while check and
 * throwIllegalStateException signal bad state.
 */
package app.ui.support;

/**
 * Shared throw sites of failed checks: each call site tests its own condition and, when it fails,
 * passes the built message here. Argument checks (negative or reversed indices, negative corner
 * sizes, item indices past the count) throw IllegalArgumentException; state checks throw
 * IllegalStateException.
 */
public final class Assertions {
    private Assertions() {
    }

    /** A failed argument check. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed require(...): IllegalArgumentException. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check(...): IllegalStateException. */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws exactly what check throws, under the name some callers use.
     */
    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
