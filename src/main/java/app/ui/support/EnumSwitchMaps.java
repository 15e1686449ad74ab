/*
 * Abstract class with no members; it cannot be instantiated directly.
 */
package app.ui.support;

public abstract class EnumSwitchMaps {
}
