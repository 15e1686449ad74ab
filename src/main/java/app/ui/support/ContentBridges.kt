/*
 * Lets code that holds a Composer call stringResource with format arguments.
 * ResourceStrings.format runs the lookup inside a composable lambda with that composer.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/*
 * Compose calls in their compiled form (arguments, composer) for the Kotlin content lambdas that run
 * with the composer in hand (ComposeContent), which cannot call composables by their Kotlin form.
 */

/** ui stringResource(id, *formatArgs): the resource string formatted with the arguments. */
object ResourceStrings {
    @JvmStatic
    fun format(id: Int, formatArgs: Array<Any>, composer: Composer): String {
        // The spread passes each array element as its own format argument, in order.
        val body: @Composable () -> String = { stringResource(id, *formatArgs) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }
}
