package fortuitous

import github.tornaco.android.thanos.core.app.ThanosManager
import kotlinx.coroutines.CoroutineScope
import now.fortuitous.thanos.start.chart.StartChartViewModel
import kotlin.coroutines.Continuation

/** Which start records the chart counts: all, the blocked or the allowed ones. */
enum class ChartMode { Merged, Blocked, Allowed }

/** One row of the chart's leaderboard: a package, its label and how many of its starts count. */
data class StartLeaderboardItem(val pkgName: String, val label: String, val count: Long)

/** The chart's state: the counted records' total and the packages by their count, most first. */
data class StartChartState(
    val isLoading: Boolean,
    val total: Long,
    val mode: ChartMode,
    val leaderboards: List<StartLeaderboardItem>,
)

/**
 * The load block StartChartViewModel.fetchChartData runs on the background dispatcher: counts the
 * start records the service keeps (those of the state's mode) per package; the completion slot of
 * that call shape is not used.
 */
class StartChartLoadBlock(
    private val viewModel: StartChartViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val thanos = ThanosManager.from(viewModel.context)
        val mode = viewModel.state.value.mode
        val records = thanos.activityManager.allStartRecords.filter {
            when (mode) {
                ChartMode.Merged -> true
                ChartMode.Blocked -> !it.result.res
                ChartMode.Allowed -> it.result.res
            }
        }
        val leaderboards = records.groupingBy { it.packageName }.eachCount()
            .map { (pkgName, count) ->
                StartLeaderboardItem(pkgName, thanos.pkgManager.getAppInfo(pkgName)?.appLabel ?: pkgName, count.toLong())
            }
            .sortedByDescending { it.count }
        viewModel.state.value = viewModel.state.value.copy(
            isLoading = false,
            total = records.size.toLong(),
            leaderboards = leaderboards,
        )
    }
}

/** The block StartChartViewModel.loadChartData launches in its scope: fetches the chart's data. */
class StartChartRefreshBlock(
    private val viewModel: StartChartViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.fetchChartData()
    }
}
