/*
 * Draws the apps for the op named in the launching intent and lets the user change each app's
 * state for that op. render reads the op code once, gets a ManagerViewModel, writes the code and
 * the op's title into its uiState, and then calls refresh; the title and the list both come from
 * that uiState flow. A tap on a row opens a dialog of all PermState values, and a pick closes it
 * and hands the app and the chosen state to ComposeContentLambda3.
 */
package github.tornaco.thanos.android.ops2.byop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.support.AppItem
import app.ui.support.ComposeContentLambda3
import app.ui.support.ManagerViewModel
import app.ui.support.OpLabelHelper
import github.tornaco.android.thanos.core.ops.OpsManager
import github.tornaco.android.thanos.core.ops.PermState

/**
 * The apps-of-one-op screen's content (AppListActivity, opened with the op in the "code" extra by
 * Ops2Activity): ManagerViewModel lists the apps that hold the op with the state the ops service
 * holds, titled with the op's label (AppUiContent kind 0 shows opLabel); a tap on an app offers the
 * states, and the choice goes through ComposeContentLambda3 kind 2 (setMode for the op, then
 * refresh). The program's own row (PermissionItemContent2) and its permission dialog stand only in
 * part, so the rows and the choice dialog are plain ones.
 */
object AppListScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(activity: AppListActivity) {
        // Read once under remember; the default is negative, so the code >= 0 check below treats a
        // missing extra as no op.
        val code = remember { activity.intent.getIntExtra("code", Int.MIN_VALUE) }
        // The application context goes to the view model, which therefore keeps no reference to
        // the activity; viewModel { } builds the view model once per ViewModelStore.
        val context = LocalContext.current.applicationContext
        val viewModel = viewModel { ManagerViewModel(context) }
        // The title and the list share this one state, so the op label shows as soon as the effect
        // below writes it.
        val state by viewModel.uiState.collectAsState()
        // Selects the op once per view model; with no op (Int.MIN_VALUE) refresh loads nothing.
        LaunchedEffect(viewModel) {
            // Any negative code is skipped, not only the default; uiState then keeps the code and
            // label it started with.
            if (code >= 0) {
                // The cast throws ClassCastException if the held value is not an OpsManager.
                val opsManager = viewModel.opsManagerLazy.value as OpsManager
                // Built the same way Ops2Screen titles its rows, from the code and its op name, so
                // this title matches the row that was tapped.
                val label = OpLabelHelper.title(context, code, opsManager.opToName(code))
                // copy keeps every other field, including the loading flag and the list; this
                // write happens before refresh is called.
                viewModel.uiState.value = viewModel.uiState.value.copy(code = code, opLabel = label)
            }
            viewModel.refresh()
        }
        // The app whose dialog is open, or null; this is plain remember, so an open dialog is lost
        // when the activity is recreated.
        var choosing by remember { mutableStateOf<AppItem?>(null) }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(state.opLabel) },
                    navigationIcon = {
                        IconButton(onClick = { activity.finish() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            @Suppress("UNCHECKED_CAST")
            val items = state.appList as List<AppItem>
            // The spinner shows only while loading with no rows yet; a refresh with rows keeps
            // them visible, and a finished empty load shows an empty list.
            if (state.isLoading && items.isEmpty()) {
                Box(modifier = Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
                    items(items) { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { choosing = item }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                // A null label falls back to the package name, the same rule the
                                // dialog title uses.
                                Text(item.appInfo.appLabel ?: item.appInfo.pkgName, style = MaterialTheme.typography.titleMedium)
                                val access = item.permInfo.opAccessSummary
                                if (!access.isNullOrEmpty()) {
                                    Text(access, style = MaterialTheme.typography.bodySmall)
                                }
                            }
                            Text(item.permInfo.permState.name, style = MaterialTheme.typography.titleMedium)
                        }
                    }
                }
            }
        }

        // Present only while an app is chosen; dismissing, cancelling and picking a state all
        // clear it.
        choosing?.let { item ->
            AlertDialog(
                onDismissRequest = { choosing = null },
                title = { Text(item.appInfo.appLabel ?: item.appInfo.pkgName) },
                text = {
                    Column {
                        // Every PermState is offered in declaration order with no mark on the
                        // app's current one, so picking the current state passes it on again.
                        PermState.values().forEach { permState ->
                            Text(
                                text = permState.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        choosing = null
                                        // A new ComposeContentLambda3 is built for each click with
                                        // the view model and kind 2, then called on the main
                                        // thread with the app info and the chosen state.
                                        ComposeContentLambda3(viewModel, 2).invoke(item.appInfo, permState)
                                    }
                                    .padding(vertical = 12.dp),
                            )
                        }
                    }
                },
                confirmButton = {},
                dismissButton = {
                    TextButton(onClick = { choosing = null }) { Text(context.getString(android.R.string.cancel)) }
                },
            )
        }
    }
}
