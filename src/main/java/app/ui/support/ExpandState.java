/*
 * Declaration order gives Collapsed ordinal 0 and Expand ordinal 1.
 */
package app.ui.support;

/**
 * Whether a collapsible section shows its body. MenuComposables.CollapsibleMenu flips between the
 * two; ScreenContent treats any value other than Expand as collapsed.
 */
public enum ExpandState {
    Collapsed,
    Expand
}
