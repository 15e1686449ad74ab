/*
 * Polls CPU usage for the processes of a RunningAppState and publishes the results keyed by pid.
 * startQueryCpuUsage loops until its coroutine is cancelled. It queries only while resumed and
 * waits one second between rounds.
 */
package now.fortuitous.thanos.process.v2

import android.annotation.SuppressLint
import android.content.Context
import app.ui.support.AppLogger
import fortuitous.ResumableViewModel
import app.ui.support.RunningAppDetailState
import app.ui.support.CpuUsageState
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.app.usage.ProcessCpuUsageStats
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@SuppressLint("StaticFieldLeak")
class RunningAppDetailViewModel(val context: Context) : ResumableViewModel() {
    var isStarted = false
    val thanosLazy = lazy { ThanosManager.from(context) }
    val stateFlow = MutableStateFlow(RunningAppDetailState(CpuUsageState(emptyMap<Long, ProcessCpuUsageStats>())))
    val uiState = stateFlow.asStateFlow()

    // Polls the CPU usage of the app's processes every second while resumed.
    suspend fun startQueryCpuUsage(state: RunningAppState) {
        AppLogger.debug("startQueryCpuUsage..." + state)

        // The pids are captured once, so processes that start after polling begins are not
        // queried.
        val pids = state.processes.map { it.process.pid.toLong() }.toLongArray()
        while (true) {
            if (isResumed) {
                // A failed query is logged and does not end the loop; the previous state stays.
                kotlin.runCatching {
                    val res: List<ProcessCpuUsageStats> =
                        thanosLazy.value.activityManager.queryProcessCpuUsageStats(pids, true)
                    // The state holds only the usage, so the copy is a new state of the new usage.
                    stateFlow.value = RunningAppDetailState(CpuUsageState(res.associateBy { it.pid }))
                }.onFailure { AppLogger.logError("startQueryCpuUsage error", it) }
            }
            // The delay runs even while paused, so the resumed check repeats once a second.
            delay(1000L)
        }
    }
}
