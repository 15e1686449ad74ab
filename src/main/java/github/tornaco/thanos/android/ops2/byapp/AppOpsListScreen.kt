/*
 * Draws the ops of the app named in the launching intent and lets the user change each op's state.
 * render reads the app once, gets an AppOpsViewModel, asks it to load that app, and redraws from
 * its opsItems flow. A spinner shows only while loading with nothing to show yet. Tapping a row
 * stores that entry in local state, which opens the state dialog; picking a state writes the mode
 * through the view model's ops manager and then selects the app again.
 */
package github.tornaco.thanos.android.ops2.byapp

import android.os.Parcelable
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
import app.ui.support.AppInfoAction
import app.ui.support.AppOpsViewModel
import app.ui.support.PermissionEntry
import github.tornaco.android.thanos.core.ops.PermState
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.Pkg

/**
 * The ops-by-app screen's content (AppOpsListActivity, opened with the app in the "app" extra):
 * the app's ops as AppOpsViewModel loads them (title, summaries, the state the ops service holds),
 * and a tap on an op offers the states to set. The program's own row (PermissionItemContent) and
 * its permission dialog stand only in part (the dialog, its state labels and colours stand
 * nowhere), so the rows and the choice dialog here are plain ones.
 */
object AppOpsListScreen {
    /**
     * Composed from AppOpsListActivity.renderContent. The app is read inside remember, so the
     * intent is parsed once per composition; besides a missing extra, an extra that is not an
     * AppInfo throws ClassCastException at the cast.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(activity: AppOpsListActivity) {
        // A missing "app" extra throws, so the screen does not open without its app.
        val app = remember {
            (activity.intent.getParcelableExtra<Parcelable>("app")
                ?: throw IllegalArgumentException("App info is null.")) as AppInfo
        }
        // The application context goes into the view model, so the view model holds no reference
        // to this activity.
        val context = LocalContext.current.applicationContext
        // viewModel { } builds the view model only on first use in the activity's ViewModelStore,
        // and returns the same instance after recomposition or a configuration change.
        val viewModel = viewModel { AppOpsViewModel(context) }
        // Each emission recomposes the screen; this one state carries both the loading flag and
        // the list.
        val state by viewModel.opsItems.collectAsState()
        // Loads once per view model (AppInfoAction selects the app on it).
        LaunchedEffect(viewModel) {
            AppInfoAction(viewModel, app, 0).invoke()
        }
        // The entry whose dialog is open, or null when none is; this is plain remember, so an open
        // dialog is lost when the activity is recreated.
        var choosing by remember { mutableStateOf<PermissionEntry?>(null) }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(app.appLabel ?: app.pkgName) },
                    navigationIcon = {
                        IconButton(onClick = { activity.finish() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            @Suppress("UNCHECKED_CAST")
            val items = state.opsItems as List<PermissionEntry>
            // The spinner shows only on a first load: once rows exist, a reload keeps them on
            // screen, and a load that ends with no rows shows an empty list.
            if (state.isLoading && items.isEmpty()) {
                Box(modifier = Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
                    // Each row captures its own entry, so a tap opens the dialog for exactly that
                    // op.
                    items(items) { entry -> OpRow(entry) { choosing = entry } }
                }
            }
        }

        // The dialog exists only while choosing is non-null; dismissing, cancelling and picking a
        // state all clear it.
        choosing?.let { entry ->
            AlertDialog(
                onDismissRequest = { choosing = null },
                title = { Text(entry.title) },
                text = {
                    Column {
                        // Every PermState constant is offered in declaration order, and the
                        // current one is included without a mark.
                        PermState.values().forEach { permState ->
                            Text(
                                text = permState.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // The dialog is cleared before the write. The new state is
                                        // passed as the constant's name string, together with the
                                        // entry's op code and a Pkg built from the app.
                                        choosing = null
                                        // As ComposeLambda2 kind 0 (setOpMode): the mode goes to the
                                        // ops service, then the app's ops are loaded again.
                                        viewModel.currentOpsManager()
                                            .setMode(entry.code, Pkg.fromAppInfo(app), permState.name)
                                        // Runs in the click handler on the main thread, like
                                        // setMode above; nothing here moves either call to another
                                        // dispatcher.
                                        viewModel.setSelectedApp(app)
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

    /**
     * One op row; the summary and access lines appear only when non-empty, so rows differ in
     * height.
     */
    @Composable
    private fun OpRow(entry: PermissionEntry, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the space the state label leaves, so long titles wrap
            // instead of pushing the label off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(entry.title, style = MaterialTheme.typography.titleMedium)
                // Empty summaries add no line.
                if (!entry.summary.isNullOrEmpty()) {
                    Text(entry.summary, style = MaterialTheme.typography.bodySmall)
                }
                val access = entry.permInfo.opAccessSummary
                if (!access.isNullOrEmpty()) {
                    Text(access, style = MaterialTheme.typography.bodySmall)
                }
            }
            // Shows the current state as the raw enum constant name, not a translated label.
            Text(entry.permInfo.permState.name, style = MaterialTheme.typography.titleMedium)
        }
    }
}
