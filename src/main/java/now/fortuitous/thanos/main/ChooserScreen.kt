package now.fortuitous.thanos.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import github.tornaco.android.thanos.R

/**
 * The chooser's content as ActivateMethodContent lays it out: the title, then the Shizuku entry
 * (with the experiment badge) and the Xposed entry, each with its summary.
 */
object ChooserScreen {
    @JvmStatic
    @Composable
    fun render(activity: ChooserActivity) {
        Scaffold { padding ->
            Column(Modifier.padding(padding).fillMaxSize().padding(16.dp)) {
                Text(stringResource(R.string.app_select_activate_method), Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.titleLarge)
                ListItem(
                    headlineContent = { Text("Shizuku") },
                    supportingContent = { Text(stringResource(R.string.active_method_chooser_summary_shizuku)) },
                    trailingContent = { Text(stringResource(R.string.common_badge_text_experiment)) },
                )
                ListItem(
                    headlineContent = { Text("Xposed") },
                    supportingContent = { Text(stringResource(R.string.active_method_chooser_summary_xposed_magisk)) },
                )
            }
        }
    }
}
