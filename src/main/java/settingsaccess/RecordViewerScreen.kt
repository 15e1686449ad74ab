/*
 * Draws the settings access record viewer in Compose. render gets the view model, collects its
 * state flow, starts the record load and lays out chips and records from whatever state the flow
 * holds. A chip click writes a new ViewerState straight into the view model's mutableState, and
 * the flow then recomposes the screen with the new selection. UpdateRecordsBlock fills the same
 * state when records arrive.
 */
package settingsaccess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import github.tornaco.android.thanos.core.secure.ops.SettingsAccessRecord
import github.tornaco.android.thanos.settings.access.SettingsAccessRecordViewerViewModel
import java.text.DateFormat
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.material.Surface as MaterialSurface

/**
 * The settings-access record viewer's content (SettingsAccessRecordViewerActivity): a top bar with
 * the back action, the filter options as chips (read, write, one per calling app) and the records
 * that pass the selected options (SettingsAccessRecordViewerViewModel.hasMatchingRecord), newest
 * first. Records are loaded once when the screen is first shown.
 */
object RecordViewerScreen {
    /** The activity's Surface around the screen, with the library's defaults. */
    @JvmStatic
    @Composable
    fun Surface(content: @Composable () -> Unit) {
        MaterialSurface(content = content)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(onBack: () -> Unit) {
        // The application context is used because a view model outlives its activity, and holding
        // the activity context would keep a destroyed activity reachable.
        val context = LocalContext.current.applicationContext
        // The factory lambda runs only when the owner has no such view model yet. Recompositions
        // and rotations therefore reuse one instance and its loaded records.
        val viewModel = viewModel { SettingsAccessRecordViewerViewModel(context) }
        @Suppress("UNCHECKED_CAST")
        val state by (viewModel.state as StateFlow<ViewerState>).collectAsState()
        // The effect is keyed on the view model. It starts when the screen enters composition and
        // restarts only if a different view model instance appears; plain recomposition does not
        // rerun the load.
        LaunchedEffect(viewModel) {
            // loadRecords takes the continuation as an explicit argument.
            // suspendCoroutineUninterceptedOrReturn hands it the effect's continuation; if
            // loadRecords returns the suspension marker, the effect waits until it is resumed.
            suspendCoroutineUninterceptedOrReturn<Any?> {
                SettingsAccessRecordViewerViewModel.loadRecords(viewModel, it)
            }
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Settings access records") },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            Column(modifier = Modifier.padding(padding).fillMaxSize()) {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each click reads the latest state, not the one captured at composition. It
                    // swaps in a toggled copy of the clicked option, found by identity (===).
                    // withFilterOptions carries the other options, the records and the loading
                    // flag over unchanged.
                    items(state.filterOptions) { option ->
                        FilterChip(
                            selected = option.selected,
                            onClick = {
                                val current = viewModel.mutableState.value as ViewerState
                                viewModel.mutableState.value = current.withFilterOptions(
                                    current.filterOptions.map { if (it === option) it.toggled() else it }
                                )
                            },
                            label = { Text(option.item.label) },
                        )
                    }
                }
                // While loading, only the spinner shows under the chip row.
                if (state.isLoading) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else {
                    // Each record is paired with its group flag, true for read. This lets
                    // hasMatchingRecord judge it against the right group and lets the row label
                    // it. The two lists are filtered separately and then joined.
                    val shown = state.readRecords
                        .filter { SettingsAccessRecordViewerViewModel.hasMatchingRecord(viewModel, it, true) }
                        .map { it to true } +
                        state.writeRecords
                            .filter { SettingsAccessRecordViewerViewModel.hasMatchingRecord(viewModel, it, false) }
                            .map { it to false }
                    LazyColumn(contentPadding = PaddingValues(16.dp)) {
                        // Sorting by timeMills descending merges reads and writes into one
                        // timeline; a read at 100 and a write at 200 show the write first. The
                        // sort is stable, so records with equal times keep reads before writes.
                        items(shown.sortedByDescending { it.first.timeMills }) { (record, read) ->
                            RecordItem(record, read)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun RecordItem(record: SettingsAccessRecord, read: Boolean) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // The first line shows the group, the setting name and its value. The second shows the
            // caller package and the time in the default locale's date-time format.
            Text(
                text = "${if (read) "Read" else "Write"}: ${record.name} = ${record.value}",
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = "${record.callerPackageName}  " +
                    DateFormat.getDateTimeInstance().format(Date(record.timeMills)),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
