/*
 * Supplies the composable content of the top bar's action button for both the large and the small
 * bar. Both fields hold a lambda that draws the same restart icon, so a change to RebootIcon
 * changes both bars.
 */
package app.ui.support

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import github.tornaco.android.thanos.R

/*
 * The launcher top bar's action icon (ComposeContent kinds 0 and 4, the IconButton whose onClick
 * opens the "Reboot device" confirm dialog): the same restart icon and description as the
 * reboot entry of ScreenContentLambdas kind 6.
 */

/** Icon of the large top bar's action button (ComposeContent kind 0). */
object ComposableLambdaCache {
    @JvmField
    val headerLambda: @Composable () -> kotlin.Unit = { RebootIcon() }
}

/** Icon of the small top bar's action button (ComposeContent kind 4). */
object TransactionHelper {
    @JvmField
    val toolbarLambda: @Composable () -> kotlin.Unit = { RebootIcon() }
}

@Composable
private fun RebootIcon() {
    // The content description is what accessibility services read out for this icon-only button.
    Icon(painterResource(R.drawable.ic_remix_restart_fill), contentDescription = "Reboot")
}
