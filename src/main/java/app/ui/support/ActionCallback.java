package app.ui.support;

import kotlin.Function;

/**
 * Adds nothing to kotlin.Function; it only gives it another type name.
 */
public interface ActionCallback extends Function {
}
