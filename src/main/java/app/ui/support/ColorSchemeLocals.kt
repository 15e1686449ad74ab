/*
 * Exposes one static composition local of ThanoxColorScheme to Java as a field; a reader with no
 * provider above it gets a new scheme built from the unspecified colour and false.
 */
package app.ui.support

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The composition local of the ThanoxColorScheme (the process list's section headers read it).
 * Nothing in the tree provides one, so a screen reads the default: unspecified colours (drawn as
 * nothing) and a light theme.
 */
object ColorSchemeLocals {
    /**
     * Being static, a change to a provided value recomposes everything under the provider rather
     * than only its readers.
     */
    @JvmField
    val LOCAL_THANOX_COLORS: ProvidableCompositionLocal<ThanoxColorScheme> =
        staticCompositionLocalOf { ThanoxColorScheme(Color.Unspecified.value.toLong(), false) }
}
