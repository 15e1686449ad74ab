/*
 * Helpers that never return normally: each throws an IllegalArgumentException or an
 * IllegalStateException carrying the given message.
 */
package app.ui.support;

public abstract class Preconditions2 {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireState(String message) {
        throw new IllegalStateException(message);
    }
}
