/*
 * Builds a coroutine body that, once a second while cpuUsageEnabled is set, refreshes process CPU
 * statistics through the lite service and turns them into a percentage string for each app. Cached
 * apps and running apps are both measured, each from the pids of all its processes. The resulting
 * map replaces cpuUsages in the store's current RunningState.
 */
package app.ui.support

import github.tornaco.android.thanos.core.IThanosLite
import github.tornaco.android.thanos.core.pm.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import daldetor.apps.thanox.running.RunningAppState
import daldetor.apps.thanox.running.RunningProcessState

/**
 * Refreshes the CPU usage of every listed app once a second while the query is enabled.
 */
fun cpuUsageLoop(monitor: CpuUsageMonitor): suspend CoroutineScope.() -> Unit = {
    monitor.logger.w("startQueryCpuUsage...")
    val lite: IThanosLite = LiteServiceProvider.obtain()
    while (true) {
        if (monitor.cpuUsageEnabled) {
            // A new map on each pass, so apps no longer listed drop out of cpuUsages.
            val cpuUsages = LinkedHashMap<AppInfo, String>()
            // Stats are refreshed once per pass, before any per-app ratio is queried.
            lite.updateProcessCpuUsageStats()
            val runningApps =
                ((monitor.store.readState().source as StateValueHolder).value as RunningState).runningApps
            val apps =
                ((monitor.store.readState().source as StateValueHolder).value as RunningState).cachedApps + runningApps
            apps.map { appState: RunningAppState ->
                val pids = appState.processStates.map { processState: RunningProcessState ->
                    processState.process.pid
                }
                // Usage ratio as a whole percentage
                cpuUsages[appState.appInfo] =
                    (lite.queryCpuUsageRatio(pids.toLongArray(), false) * 100).toInt().toString()
            }
            val lazyState = monitor.store.lazyState as LazyValue
            val target = lazyState.value as MutableStateSource
            // copy keeps every other RunningState field and replaces only cpuUsages.
            val current = ((lazyState.value as MutableStateSource) as StateValueHolder).value as RunningState
            (target as StateValueHolder).update(current.copy(cpuUsages = cpuUsages))
        }
        // The delay also runs while disabled, so the flag is polled each second; the loop ends
        // only when its coroutine is cancelled.
        delay(1000L)
    }
}
