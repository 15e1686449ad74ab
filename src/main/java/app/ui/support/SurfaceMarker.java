package app.ui.support;

import kotlin.Function;

/**
 * Marker type that adds no members to kotlin.Function.
 */
public interface SurfaceMarker extends Function {
}
