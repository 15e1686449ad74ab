package now.fortuitous.thanos.start.chart

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.support.StartChartLaunchAction
import fortuitous.ChartMode
import github.tornaco.android.thanos.R

/**
 * The chart of the start records (StartChartViewModel): for the chosen records (all, blocked or
 * allowed) their total and, per package, a bar of its count, most first. Its actions
 * (StartChartLaunchAction) close it or open all the detailed records.
 */
class ComposeStartChartActivity : ComponentActivity() {
    companion object {
        @JvmField
        val stableFlag = 0
    }

    val viewModel: StartChartViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = StartChartViewModel(applicationContext) as T
        })[StartChartViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MaterialTheme { StartChart(viewModel) } }
        viewModel.loadChartData()
    }

    fun selectMode(mode: ChartMode) {
        viewModel.state.value = viewModel.state.value.copy(mode = mode)
        viewModel.loadChartData()
    }

    @Composable
    private fun StartChart(viewModel: StartChartViewModel) {
        val state by viewModel.stateHolder.collectAsState()
        Column(Modifier.padding(16.dp)) {
            Row {
                TextButton(onClick = { StartChartLaunchAction(this@ComposeStartChartActivity, 0).invoke() }) { Text(stringResource(R.string.start_chart_back)) }
                Text(stringResource(R.string.menu_title_start_chart), style = MaterialTheme.typography.titleLarge)
            }
            Row {
                ChartMode.values().forEach { mode ->
                    FilterChip(selected = state.mode == mode, onClick = { selectMode(mode) }, label = { Text(stringResource(mode.title())) })
                }
            }
            Text(if (state.isLoading) stringResource(R.string.start_chart_loading) else "${state.total}", style = MaterialTheme.typography.headlineMedium)
            val max = state.leaderboards.maxOfOrNull { it.count } ?: 1L
            LazyColumn(Modifier.weight(1f)) {
                items(state.leaderboards) { item ->
                    Column(Modifier.padding(vertical = 4.dp)) {
                        Text("${item.label}  ${item.count}")
                        Box(
                            Modifier.fillMaxWidth(item.count.toFloat() / max).height(8.dp)
                                .background(if (state.mode == ChartMode.Blocked) Color(0xFFC62828) else Color(0xFF2E7D32))
                        )
                    }
                }
            }
            TextButton(onClick = { StartChartLaunchAction(this@ComposeStartChartActivity, 1).invoke() }) {
                Text(stringResource(R.string.start_chart_view_records))
            }
        }
    }
}

/** The chip label of a chart mode. */
private fun ChartMode.title(): Int = when (this) {
    ChartMode.Merged -> R.string.start_chart_mode_merged
    ChartMode.Blocked -> R.string.start_records_blocked
    ChartMode.Allowed -> R.string.start_records_allowed
}
