/*
 * Lists the ops this device supports and opens the per-op app list on a tap. render gets an
 * OpsViewModel, computes the rows once with loadOps on the IO dispatcher, and stores them in
 * appState; the list itself is drawn from the view model's state flow. loadOps walks every op
 * number, keeps the supported ones that are their own switch op, and titles each through
 * OpLabelHelper. openApps starts AppListActivity with the op code as its only extra.
 */
package github.tornaco.thanos.android.ops2.byop

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.support.OpLabelHelper
import app.ui.support.OpsState
import app.ui.support.OpsViewModel
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.ops.OpsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ops-by-op screen's content (Ops2Activity): the ops the ops service supports, each titled as
 * the by-app list titles it (OpLabelHelper); a tap opens the apps of that op (AppListActivity with
 * the op in the "code" extra, as DispatchTask3 kind 5 starts it). The program's own row
 * (LazyListItemContent: icon, title, description) stands in part only, so the rows here are plain.
 */
object Ops2Screen {
    /** One op of the list (the row LazyListItemContent draws: code, title, description). */
    data class OpRow(val code: Int, val title: String, val summary: String)

    /**
     * Composed from Ops2Activity.renderContent; the activity is used to start the next screen and
     * to finish on back.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(activity: Ops2Activity) {
        /**
         * The application context feeds the view model and the label lookups, so neither holds the
         * activity.
         */
        val context = LocalContext.current.applicationContext
        val viewModel = viewModel { OpsViewModel(context) }
        val state by viewModel.state.collectAsState()
        /**
         * Keyed on the view model, so the list is computed once per view model instance rather
         * than on every recomposition, and the work is cancelled if the screen leaves composition.
         */
        LaunchedEffect(viewModel) {
            // The label lookup runs on Dispatchers.IO, and the result is stored back on the
            // effect's own context; if the effect is cancelled first, the store never happens.
            val ops = withContext(Dispatchers.IO) { loadOps(context, viewModel.thanosManager.opsManager) }
            // The whole list is stored in appState in one write.
            viewModel.appState.value = OpsState(ops, false)
        }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.module_ops2_ops_list_title)) },
                    navigationIcon = {
                        IconButton(onClick = { activity.finish() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            @Suppress("UNCHECKED_CAST")
            val items = state.opsItems as List<OpRow>
            // Unlike AppOpsListScreen and AppListScreen, the spinner here replaces the list
            // whenever loading is set, even if rows exist.
            if (state.isLoading) {
                Box(modifier = Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
                    // Each row hands its own op code to openApps; the title always shows, and the
                    // summary shows only when it has non-blank text.
                    items(items) { op ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { openApps(activity, op.code) }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                        ) {
                            Text(op.title, style = MaterialTheme.typography.titleMedium)
                            if (op.summary.isNotBlank()) {
                                Text(op.summary, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The supported ops that are their own switch op (as LoadOpsPermissionsCoroutine keeps them),
     * in op order.
     */
    @JvmStatic
    fun loadOps(context: Context, opsManager: OpsManager): List<OpRow> =
        (0 until opsManager.opNum)
            .filter { OpsManager.isOpSupported(it) && opsManager.opToSwitch(it) == it }
            .map {
                // For example, if op 5's switch op is 3, op 5 gets no row, while op 3 gets one
                // when it is supported; with an opNum of 0 the list is empty. opToName runs once
                // for each kept op, and its result feeds both lookups.
                val name = opsManager.opToName(it)
                OpRow(it, OpLabelHelper.title(context, it, name), OpLabelHelper.summary(context, it, name))
            }

    /** As DispatchTask3 kind 5: the op travels as the "code" extra. */
    private fun openApps(context: Context, code: Int) {
        // Started from the activity rather than the application context, so no new-task flag is
        // needed and AppListActivity joins this activity's task.
        context.startActivity(Intent(context, AppListActivity::class.java).putExtra("code", code))
    }
}
