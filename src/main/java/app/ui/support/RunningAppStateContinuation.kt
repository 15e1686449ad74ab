/*
 * Asks the monitor to query CPU usage for the given state.
 */
package app.ui.support

import now.fortuitous.thanos.process.v2.RunningAppState

suspend fun runningAppStateContinuation(
    viewModel: CpuUsageMonitor,
    state: RunningAppState
) {
    viewModel.queryCpuUsage(state)
}
