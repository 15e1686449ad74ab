/*
 * Three states a toggle can take: automatic, forced on or forced off.
 */
package app.ui.support;

public enum ToggleMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
