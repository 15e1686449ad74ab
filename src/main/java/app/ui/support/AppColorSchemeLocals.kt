/*
 * Supplies the app colour scheme to composables through a static composition local with a fallback
 * value.
 */
package app.ui.support

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The composition local of the app's screen colours. Nothing in the tree provides one, so a
 * screen reads the default: an unspecified background, which draws nothing.
 */
object AppColorSchemeLocals {
    /**
     * Static: changing a provided value recomposes the whole provided subtree; the fallback stores
     * Color.Unspecified's bits as a Long.
     */
    @JvmField
    val LOCAL_APP_COLORS: ProvidableCompositionLocal<AppColorScheme> =
        staticCompositionLocalOf { AppColorScheme(Color.Unspecified.value.toLong()) }
}
