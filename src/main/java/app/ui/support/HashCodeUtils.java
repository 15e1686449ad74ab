/*
 * Stateless; callers chain combine once per field.
 */
package app.ui.support;

/**
 * One step of a generated hashCode: adds a field's hash to the running result and multiplies by
 * the factor.
 */
public final class HashCodeUtils {
    private HashCodeUtils() {
    }

    /** (result + hash of value) * factor; a null value hashes as 0. */
    public static int combine(int result, int factor, Object value) {
        // Example: result 1, factor 31 and a value hashing to 5 give (1 + 5) * 31 = 186; int
        // overflow wraps without error.
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
