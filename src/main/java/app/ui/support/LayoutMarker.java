package app.ui.support;

/**
 * Marker interface extending UiElement; it declares no members of its own.
 */
public interface LayoutMarker extends UiElement {
}
