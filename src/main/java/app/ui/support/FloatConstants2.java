/*
 * Holds a single integer constant fixed at zero.
 */
package app.ui.support;

public abstract class FloatConstants2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
