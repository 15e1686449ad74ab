package app.ui.support;

/**
 * A step of a generated hashCode for a float field: (result + Float.hashCode(value)) * factor.
 */
public final class HashMath {
    private HashMath() {
    }

    public static int combineHash(int result, float value, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }
}
