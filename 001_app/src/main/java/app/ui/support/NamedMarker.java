package app.ui.support;

/**
 * Adds no members beyond NestedScrollSource; implementing it only tags the type.
 */
public interface NamedMarker extends NestedScrollSource {
}
