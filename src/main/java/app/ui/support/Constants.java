/*
 * Holds one int constant, DEFAULT_VALUE, assigned zero when the class loads.
 */
package app.ui.support;

public abstract class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        long i = ColorValue.UNSPECIFIED;
    }
}
