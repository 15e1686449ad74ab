/*
 * Reordering or inserting constants would change what every stored ordinal means.
 */
package app.ui.support;

/**
 * Dark mode choice of the UI settings. The order is stored (PreferenceKeys.MODE keeps the ordinal)
 * and darkModeLabel maps ordinals 0, 1 and 2 to follow-system, light and dark; SwitchFunction2
 * looks a constant up by its name.
 */
public enum TargetKind {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK
}
