package fortuitous

import android.app.ActivityManager.RunningAppProcessInfo
import android.os.SystemClock
import android.text.format.Formatter
import app.ui.support.ProcessManageState
import github.tornaco.android.thanos.core.app.ActivityManager
import github.tornaco.android.thanos.core.audio.AudioManager
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.PackageManager
import github.tornaco.android.thanos.core.pm.Pkg
import now.fortuitous.thanos.process.v2.ProcessManageViewModel
import now.fortuitous.thanos.process.v2.RunningAppState
import now.fortuitous.thanos.process.v2.RunningProcessState
import now.fortuitous.thanos.process.v2.RunningService

/**
 * The process manager's running-app load (ProcessManageViewModel.refreshRunningApps): the running
 * processes and services from the service's activity manager, grouped by package into one
 * RunningAppState per app of the selected app set (every app when no set is selected) that matches
 * the search, each marked playing when it plays audio (the service's audio manager). Apps whose processes are all cached go to the cached section, the others to the
 * running section, each sorted by PSS, largest first; the set's apps with no process go to the
 * not-running section. The CPU use of each listed app (whole percent, summed over its processes)
 * goes to cpuUsageRatioStates. The filter, the filter items, the net speeds and the section
 * toggles are kept.
 */
fun loadRunningApps(
    viewModel: ProcessManageViewModel,
    activityManager: ActivityManager,
    pkgManager: PackageManager,
    audioManager: AudioManager,
) {
    val selected = viewModel.stateFlow.value.selectedAppSetFilter
    val setApps: List<AppInfo>? = selected?.let { pkgManager.getInstalledPkgsByPackageSetId(it.appId) }
    val setPkgs: Set<Pkg>? = setApps?.map { Pkg.fromAppInfo(it) }?.toSet()

    // Processes without a package can't be put under an app.
    val processes = activityManager.getRunningAppProcess().filter { !it.pkgList.isNullOrEmpty() }
    val services = activityManager.getRunningServiceInfo(Int.MAX_VALUE)
    val context = viewModel.context

    val apps = processes.groupBy { Pkg.from(it.pkgList[0], it.uid) }.mapNotNull { (pkg, procs) ->
        if (setPkgs != null && pkg !in setPkgs) return@mapNotNull null
        val appInfo = pkgManager.getAppInfo(pkg) ?: return@mapNotNull null
        if (!viewModel.matchesSearch(appInfo)) return@mapNotNull null
        val processStates = procs.map { process ->
            val pss = activityManager.getProcessPss(intArrayOf(process.pid)).sum()
            val processServices = services.filter { it.pid == process.pid }.map { info ->
                RunningService(info, null, clientLabel(viewModel, info), null, null)
            }
            RunningProcessState(pkg, process, processServices, Formatter.formatShortFileSize(context, pss * 1024), pss)
        }
        val pss = processStates.sumOf { it.pss }
        // The time since the latest activity of the app's services; null for an app with none.
        val lastActivity = processStates.flatMap { it.services }.map { it.info.lastActivityTime }.filter { it > 0 }.maxOrNull()
        RunningAppState(
            appInfo = appInfo,
            processes = processStates,
            isBackground = procs.all { it.importance >= RunningAppProcessInfo.IMPORTANCE_CACHED },
            pss = pss,
            pssSize = Formatter.formatShortFileSize(context, pss * 1024),
            lastActivityTime = lastActivity?.let { SystemClock.uptimeMillis() - it },
            playing = audioManager.hasAudioFocus(pkg),
        )
    }.sortedByDescending { it.pss }

    val cpuUsages = LinkedHashMap<Any, Any>()
    apps.forEach { app ->
        val pids = app.processes.map { it.process.pid.toLong() }.toLongArray()
        val ratio = activityManager.queryProcessCpuUsageStats(pids, true).sumOf { it.cpuUsage.toDouble() }
        cpuUsages[app.appInfo] = (ratio * 100).toInt().toString()
    }

    val runningPkgs = apps.map { Pkg.fromAppInfo(it.appInfo) }.toSet()
    val notRunning = ArrayList<Any>(
        setApps.orEmpty().filter { Pkg.fromAppInfo(it) !in runningPkgs && viewModel.matchesSearch(it) }
    )
    val (cached, running) = apps.partition { it.isBackground }
    // Mask 0x7A2 keeps the filter (0x2), the filter items (0x20), the net speeds (0x80) and the
    // three section toggles (0x100 to 0x400).
    viewModel.stateFlow.value = ProcessManageState.copy(
        viewModel.stateFlow.value, false, null, running, cached, notRunning, null, cpuUsages, null,
        false, false, false, 0x7A2
    )
}

/** The label of the service's client app, when the system names one; null when it can't be read. */
private fun clientLabel(viewModel: ProcessManageViewModel, info: android.app.ActivityManager.RunningServiceInfo): String? {
    if (info.clientPackage == null || info.clientLabel == 0) return null
    return runCatching {
        viewModel.context.packageManager.getResourcesForApplication(info.clientPackage).getString(info.clientLabel)
    }.getOrNull()
}
