package app.ui.support;

import kotlin.Function;

/**
 * Marker interface that adds no members to kotlin.Function.
 */
public interface NestedScrollSinkExt extends Function {
}
