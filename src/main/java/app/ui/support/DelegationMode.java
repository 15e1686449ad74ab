/*
 * Enumerates four delegation settings; their ordinals follow the declaration order.
 */
package app.ui.support;

public enum DelegationMode {
    DEFAULT,
    DELEGATING,
    PROPERTIES,
    DISABLED
}
