package app.ui.support;

/**
 * Marker type that adds no members to NestedScrollSource.
 */
public interface SurfaceMarker extends NestedScrollSource {
}
