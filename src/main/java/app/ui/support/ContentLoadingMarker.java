/*
 * Marker type that extends MarkerTag and declares no members of its own.
 */
package app.ui.support;

public interface ContentLoadingMarker
extends MarkerTag {
}
