/*
 * A function object that composes one captured string as material3 Text, taking the composer and
 * change flags directly rather than being a composable lambda itself.
 */
package app.ui.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Composable text slots: kinds 0 and 1 are the setting info dialog's title (the row title) and text
 * (the setting's summary) (ComposeLambda2 kind 1), kind 2 the app row's description
 * (AppItemRenderer). Each shows the captured string as a Text. Invoked as a (Composer, changed)
 * function through AppLogger.rememberLambda.
 */
class ComposeContentLambda2(private val text: String, private val kind: Int) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // With no change reported and skipping allowed, the earlier output stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The cast calls the composable lambda with this composer directly; changed 0 gives Text
        // no hint about its inputs, so Text checks them itself.
        val content: @Composable () -> kotlin.Unit = { Text(text) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
