package app.ui.support;

/**
 * Marker interface that adds no members to NestedScrollSource.
 */
public interface NestedScrollSinkExt extends NestedScrollSource {
}
