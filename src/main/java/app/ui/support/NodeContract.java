package app.ui.support;

import kotlin.Function;

/**
 * Adds no members to kotlin.Function.
 */
public interface NodeContract extends Function {
}
