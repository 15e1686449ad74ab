/*
 * Keeps the process screen's title composable in one static field, so every use shares the same
 * lambda.
 */
package app.ui.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import github.tornaco.android.thanos.R
import kotlin.Unit

/** Fixed slots of the process screen (RunningProcessScreens.showProcessScreen): its title. */
object ProcessScreenSlots {
    @JvmField
    val TITLE: @Composable () -> Unit = { Text(stringResource(R.string.feature_title_process_manage)) }
}
