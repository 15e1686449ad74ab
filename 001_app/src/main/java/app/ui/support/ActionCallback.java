package app.ui.support;

/**
 * Adds nothing to NestedScrollSource; it only gives it another type name.
 */
public interface ActionCallback extends NestedScrollSource {
}
