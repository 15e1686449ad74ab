/*
 * Gives unsupported members a single way to fail, with an UnsupportedOperationException.
 */
package github.tornaco.android.thanos.core.util;

/**
 * For members a class has to provide but does not support.
 */
public final class Noop {
    private Noop() {
    }

    /**
     * Always throws; declared to return a value so that it can stand where one is expected.
     */
    public static <T> T notSupported() {
        // The generic return type lets it end any method, as in return Noop.notSupported();.
        throw new UnsupportedOperationException("Not supported");
    }
}
