package app.ui.support

import android.app.ActivityManager
import android.os.SystemClock
import android.text.format.Formatter
import com.tencent.mmkv.MMKV
import github.tornaco.android.thanos.core.IThanosLite
import github.tornaco.android.thanos.core.os.ICallback
import github.tornaco.android.thanos.core.pm.Pkg
import kotlinx.coroutines.delay
import daldetor.apps.thanox.running.RunningAppState
import daldetor.apps.thanox.running.RunningProcessState
import daldetor.apps.thanox.running.RunningService

/**
 * Loads the running apps list from the Thanos lite service, turns the raw process
 * data into `RunningAppState` objects and publishes them to the ViewModel's UI state.
 */
object RunningAppsLoader {

    /**
     * The main data loading and processing method.
     *
     * @param viewModel The ViewModel from which to access dependencies and state.
     */
    suspend fun load(viewModel: RunningAppsViewModel) {
        // --- Initial Setup ---
        // Read the crypt key from the default MMKV, then read the stored value
        // from the encrypted MMKV instance.
        val mmkv = requireNotNull(MMKV.defaultMMKV().decodeString("39M5DC32-B17D-4370-AB98-A9L809256685"))
        // requireNotNull above throws if the crypt key is absent; this stored value may still be
        // null.
        val processIdentity = MMKV.mmkvWithID(
            "07538143-3E64-483B-B607-6E929E6D8CC1",
            MMKV.SINGLE_PROCESS_MODE,
            mmkv
        ).decodeString(CurrentTimeSource.storageKey())

        // With no stored value there is no callback, and a null identity is passed to the process
        // query.
        val callback: ICallback? = processIdentity?.let { ProcessNameState(it) }
        val now = CurrentTimeSource.now()
        // Wall-clock start, used below to time the whole load.
        val start = System.currentTimeMillis()

        // --- Update State to Loading ---
        // Signal to the UI that a data refresh is in progress.
        viewModel.uiState.mutableState.value = viewModel.uiState.mutableState.value.copy(isLoading = true)

        // --- Acquire Service Connection ---
        val thanos: IThanosLite = LiteServiceConnector.awaitLite()

        // Determine which app flags to query based on the current filter selection.
        val userAppCategory = if (viewModel.uiState.state.value.selectedAppSetFilterItem == RunningAppsFilter.Primary) {
            // A single-element list, so the flags must equal this one value exactly.
            listOf(1)
        } else {
            listOf(2)
        }

        // --- IPC Calls to Thanos Service ---
        val minRecentMillis = Int.MAX_VALUE
        // 1. Get a snapshot of all running services.
        val serviceInfos = thanos.getRunningServiceLegacy(minRecentMillis)
        // 2. Get information about running processes.
        val infoList = thanos.getRunningAppProcessLegacy(
            null, processIdentity, now, ProcessQueryCallback(callback)
        )

        // --- Processing Pipeline ---
        // 1. Initial filtering: Discard processes that have no associated packages.
        val rawRunningProcessInfoList = infoList.filter {
            // Later steps read pkgList[0] for the app lookup and the grouping key, so processes
            // with a null or empty list must be dropped here.
            !it.pkgList.isNullOrEmpty()
        }

        // 2. Secondary filtering: Keep only apps whose flags match the selected category.
        val runningProcessInfoList = rawRunningProcessInfoList.filter {
            // Only the first package of a process decides its category; a process whose app info
            // lookup returns null is dropped.
            thanos.getAppInfoForUid(it.pkgList[0], it.uid).run {
                this != null && userAppCategory.contains(this.flags)
            }
        }

        // 3. Grouping: Group all process info by their Package (`Pkg`). An app (identified
        //    by its Pkg) can have multiple processes and services running.
        val runningProcInfoGroupByPkg = runningProcessInfoList.groupBy { rpi ->
            Pkg.from(rpi.pkgList[0], rpi.uid)
        }

        // 4. Mapping & Enrichment: Transform each group of raw process data into a rich,
        //    detailed `RunningAppState` object for the UI.
        val runningApps = runningProcInfoGroupByPkg.entries.map { entry ->
            val pkg = entry.key
            val runningProcs = entry.value

            // For each process within the app group, gather detailed information.
            val procs = runningProcs.map { runningProcessInfoCompat ->
                // Get Process PSS (Proportional Set Size), a fair measure of memory usage.
                val pss = thanos.getProcessPss(intArrayOf(runningProcessInfoCompat.pid)).run {
                    // The sum is later multiplied by 1024 before formatting, because
                    // formatShortFileSize expects bytes; a sum of 2048 formats as about 2 MB.
                    sum()
                }
                // Collect all services that belong to this specific process.
                val runningServiceInfos = serviceInfos.filter { it.pid == runningProcessInfoCompat.pid }

                // Enrich the service info with more details.
                val runningServices = runningServiceInfos.map { runningServiceInfo ->
                    val runningService = viewModel.getRunningService(runningServiceInfo)

                    // A label of 0 is never a valid resource id, so no lookup is tried.
                    val serviceName = if (runningServiceInfo.clientPackage != null && runningServiceInfo.clientLabel > 0) {
                        // A failed lookup is logged and gives a null name, so one bad client
                        // package does not abort the whole list.
                        runCatching {
                            val res = viewModel.packageManager.getResourcesForApplication(
                                runningServiceInfo.clientPackage
                            )
                            res.getString(runningServiceInfo.clientLabel)
                        }.getOrElse {
                            viewModel.logger.e(it, "getResourcesForApplication error")
                            null
                        }
                    } else null
                    RunningService(runningServiceInfo, runningService, serviceName)
                }

                // Create the detailed state for this process.
                RunningProcessState(
                    pkg = pkg,
                    process = runningProcessInfoCompat,
                    services = runningServices,
                    pssFmt = Formatter.formatShortFileSize(viewModel.context, pss * 1024)
                )
            }.sortedWith(SortComparator(20)).sortedWith(SortComparator(19))

            // Aggregate data from all processes to create the overall state for this app group.
            // If all processes in the group are in the background (lower importance), the whole app is background.
            val background = runningProcs.all {
                // groupBy never yields an empty group, so all() is never true vacuously here.
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
            }
            val servicePids = runningProcs.map { it.pid }
            // One IPC call covers every pid in the app, rather than summing the per-process
            // values.
            val pss = thanos.getProcessPss(servicePids.toIntArray()).run {
                sum()
            }
            val runningAppProcesses = procs
            val lastActivityTime = serviceInfos.filter { it.pid in servicePids }.map { it.lastActivityTime }
                .filter { it > 0 }
                .maxOrNull()
            val lastActivityTimeDelta = lastActivityTime?.let { SystemClock.uptimeMillis() - it }

            // Get the main app's information (icon, label, etc.).
            val appInfo = thanos.getAppInfoForUser(pkg.pkgName, pkg.userId)

            // Apps whose info cannot be read become null and are removed by filterNotNull.
            if (appInfo != null) {
                RunningAppState(
                    appInfo = appInfo,
                    processes = runningAppProcesses,
                    isBackground = background,
                    pss = pss,
                    pssSize = Formatter.formatShortFileSize(viewModel.context, pss * 1024),
                    lastActivityTime = lastActivityTimeDelta,
                    isGmsApp = false
                )
            } else {
                null
            }
        }.filterNotNull()

        // 5. Final Sorting.
        val sortedRunningApps = runningApps.sortedWith(SortComparator(18)).reversed()

        // 6. Final Grouping: Partition the list into foreground and background.
        val runningAppGroups = sortedRunningApps.groupBy { it.isBackground }

        val time = System.currentTimeMillis() - start
        // Pauses for as long as loading took, so 300 ms of work adds another 300 ms before the
        // result is published.
        delay(time)

        // --- Update UI State with Final Results ---
        // Replace the previous list with the newly loaded and processed list.
        viewModel.uiState.mutableState.value = viewModel.uiState.mutableState.value.copy(
            isLoading = false,
            foregroundApps = runningAppGroups[false]?.toList() ?: emptyList(),
            backgroundApps = runningAppGroups[true]?.toList() ?: emptyList(),
            appsNotRunning = null
        )
    }
}
