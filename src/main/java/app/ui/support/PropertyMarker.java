/*
 * Marker type that adds nothing to BaseMarker and only tags its implementers.
 */
package app.ui.support;

public interface PropertyMarker extends BaseMarker {
}
