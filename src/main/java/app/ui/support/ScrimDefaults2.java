/*
 * Exposes ColorRole.Scrim as the constant scrimColorRole.
 */
package app.ui.support;

public abstract class ScrimDefaults2 {
    public static final ColorRole scrimColorRole = ColorRole.Scrim;
}
