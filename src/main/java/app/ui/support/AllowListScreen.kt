/*
 * Draws the allow list screen of one app in Compose: the title shows the app's label, the top bar
 * button opens the app picker through the activity's launcher, and the body lists the allowed apps
 * from the screen state. Each edit goes through AllowListViewModel, which reloads the state that
 * this list redraws from.
 */
@file:JvmName("AllowListScreen")

package app.ui.support

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.pm.AppInfo
import kotlin.Unit

/*
 * The parts of the launch-other-app allow list screen (AllowListActivity): its title, its top bar
 * action and its list. Written from the activity's calls.
 */

/** The title: the label of the app whose allow list is shown. */
@Composable
fun AllowListTitle(app: AppInfo) {
    // Kept to one line and cut with an ellipsis, so a long label never wraps in the bar.
    Text(text = app.appLabel, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/**
 * An add button that opens the app picker; the picked apps come back to the view model
 * (onSelectionResult). The activity also passes its context and the screen state; nothing in the
 * code says what the actions did with them, so they are taken and not used.
 */
@Composable
fun AllowListActions(
    launcher: ActivityResultLauncher<Unit>,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") state: State<AllowListedState>,
) {
    // The picker takes no input, so Unit is passed; what it returns is handled where the launcher
    // was registered.
    IconButton(onClick = { launcher.launch(Unit) }) {
        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.title_package_set_add_apps))
    }
}

/** The allowed apps, one row each (icon, label, a delete button that takes the app off the list). */
@Composable
fun AllowListContent(state: State<AllowListedState>, viewModel: AllowListViewModel) {
    // The cast is unchecked; every element must be an AppInfo, since each row below reads it as
    // one.
    @Suppress("UNCHECKED_CAST")
    val apps = state.value.apps as List<AppInfo>
    LazyColumn(Modifier.fillMaxSize()) {
        // No key is given, so rows are keyed by position; removing an app shifts the rows below it
        // up by one.
        items(apps) { app ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppIcon(Modifier.size(38.dp), app)
                Spacer(Modifier.size(12.dp))
                // weight(1f) gives the label the space left after the icon and the button, so the
                // delete button stays at the row's end.
                AppLabelText(app.appLabel, Modifier.weight(1f))
                // The row stays until the view model's reload replaces the state.
                IconButton(onClick = { viewModel.remove(app) }) {
                    Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.title_package_set_remove_app))
                }
            }
        }
    }
}
