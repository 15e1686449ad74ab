package app.ui.support;

/**
 * A state with no content; it exists only as its own named type (INSTANCE is the shared one).
 * (MenuComposables, once named as its base, is a Kotlin object and cannot be extended.)
 */
public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();
}
