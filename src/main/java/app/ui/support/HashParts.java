package app.ui.support;

/**
 * Steps of a generated hashCode: the running result plus a field's hash, times a factor.
 */
public final class HashParts {
    private HashParts() {
    }

    /** (result + Float.hashCode(value)) * factor. */
    public static int mixFloat(int result, float value, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    /** (result + value) * factor, for an int field. */
    public static int mixInt(int value, int result, int factor) {
        return (result + value) * factor;
    }
}
