package app.ui.support;

/**
 * Stateless class whose single shared INSTANCE is created on class load.
 */
public final class EmptyPlaceholder {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
