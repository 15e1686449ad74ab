package app.ui.support;

/**
 * Adds nothing to MenuComposables and exists only as its own named type.
 */
public final class EmptyState extends MenuComposables {
}
