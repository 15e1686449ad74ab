package app.ui.support;

/**
 * Marker type; it adds no members to NestedScrollSource.
 */
public interface RenderScope extends NestedScrollSource {
}
