/*
 * Throws IllegalArgumentException with the given message and never returns normally.
 */
package app.ui.support;

public abstract class ErrorUtils {
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }
}
