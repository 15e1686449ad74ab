/*
 * Exposes MultiAction.INSTANCE as the DEFAULTS constant to TypeChecker implementers.
 */
package app.ui.support;

public interface SetDefaults extends TypeChecker {
    MultiAction DEFAULTS = MultiAction.INSTANCE;
}
