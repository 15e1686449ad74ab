package app.ui.support;

/**
 * Helpers that always throw, so a call to either never returns normally.
 */
public abstract class Checks {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
