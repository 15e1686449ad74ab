package app.ui.support;

/**
 * Marker type with no members.
 */
public interface EmptyMarker9 {
}
