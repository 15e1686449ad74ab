package app.ui.support

import kotlin.Unit
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import github.tornaco.android.thanos.R

/**
 * The online profiles screen (OnlineProfileActivity): the profiles of the profile host, each with
 * its rule's name and description, whether it is installed or has an update, and an Import button
 * (a toast tells how it went); the error of a load that failed; a bar with the title and a back
 * arrow above them.
 */
object OnlineProfileScreen {
    @JvmStatic
    fun show(activity: ComponentActivity, composer: Composer, changed: Int) = renderBody(composer, changed) {
        AppBarScaffold(title = { Text(stringResource(R.string.module_profile_rule_online)) }, actions = {}, onBackPressed = { activity.finish() }) { Profiles(activity) }
    }

    @Composable
    private fun Profiles(activity: ComponentActivity) {
        // As ViewModelFactory kind 15 builds it: the app context, and the screen's for the repository.
        val viewModel = remember { ErrorEmitter(activity.applicationContext, ProfileRepository(activity)) }
        LaunchedEffect(viewModel) { viewModel.load() }
        LaunchedEffect(viewModel) { viewModel.sink.collect(ResultEventHandler(activity, 0)) }
        val scope = rememberCoroutineScope()
        val state by viewModel.profilesState.collectAsState()
        val message by viewModel.message.collectAsState()
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            if (state.loading) {
                Text(stringResource(R.string.module_profile_online_loading))
            } else if (state.profiles.isEmpty() && message == null) {
                Text(stringResource(R.string.module_profile_online_empty))
            }
            LazyColumn {
                items(state.profiles) { item ->
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(item.ruleInfo.name, style = MaterialTheme.typography.titleMedium)
                            Text(item.ruleInfo.description.orEmpty(), style = MaterialTheme.typography.bodySmall)
                            if (item.hasUpdate) Text(stringResource(R.string.module_profile_online_update)) else if (item.isInstalled) Text(stringResource(R.string.module_profile_online_installed))
                        }
                        Button(onClick = { viewModel.importProfile(item, scope) }) { Text(stringResource(R.string.module_profile_import)) }
                    }
                }
            }
        }
    }
}
