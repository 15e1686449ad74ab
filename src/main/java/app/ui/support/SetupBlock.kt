/*
 * Builds ThemeSettings for kind, with its flag the negation of enabled.
 */
package app.ui.support

class SetupBlock {
    suspend operator fun invoke(enabled: Boolean, kind: TargetKind): ThemeSettings {
        return ThemeSettings(kind, !enabled)
    }
}
