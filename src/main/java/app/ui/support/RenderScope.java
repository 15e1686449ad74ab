package app.ui.support;

import kotlin.Function;

/**
 * Marker type; it adds no members to kotlin.Function.
 */
public interface RenderScope extends Function {
}
