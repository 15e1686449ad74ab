package app.ui.support;

/**
 * Steps of a generated hashCode: the running result plus a field's hash, times a factor.
 */
public final class HashSupport {
    private HashSupport() {
    }

    /** (result + value) * factor, for an int field. */
    public static int addInt(int value, int result, int factor) {
        return (result + value) * factor;
    }

    /** (result + value.hashCode()) * factor. */
    public static int combine(int result, int factor, Object value) {
        return (result + value.hashCode()) * factor;
    }

    public static int combine(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    /** (result + Long.hashCode(value)) * factor. */
    public static int hashLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }
}
