/*
 * Loads wake lock statistics into the host's state. It sets the loading flag, collects the
 * selected package set's packages, and asks the power manager for seen stats. It then filters,
 * maps and sorts those stats, and finally stores the list and clears the flag.
 */
package app.ui.support

import github.tornaco.android.thanos.core.pm.Pkg
import github.tornaco.android.thanos.core.power.PowerManager
import github.tornaco.android.thanos.core.power.WakeLockStats

class WakeLockStatsLoader(
    private val host: WakeLockHost,
) {
        suspend operator fun invoke() {
            // Each update copies the current state value, so every field other than the named ones
            // is kept.
            host.mutableState.value = host.mutableState.value.copy(isLoading = true)
            val packageSet = host.state.value.packageSet
            // Packages of the selected set, without Thanos itself
            val pkgs: List<Pkg> =
                if (packageSet != null) {
                    host
                        .app()
                        .getPkgManager()
                        .getPackageSetById(packageSet.id, true, true)
                        .getPkgList()
                        .filter { it.getPkgName() != "github.tornaco.android.thanos" }
                } else {
                    // With no package set selected, the filter receives an empty list.
                    emptyList()
                }
            val powerManager: PowerManager = host.app().getPowerManager()
            val seenWakeLocksStats: List<WakeLockStats> =
                powerManager.getSeenWakeLocksStats(true, host.state.value.seenStatsFlag)
            val list =
                seenWakeLocksStats
                    .filterNotNull()
                    .asSequence()
                    .filter(PackageSetFilter(pkgs, 26))
                    .mapNotNull(WakeLockStatsMapper(20, host, powerManager))
                    .sortedWith(SelectorComparator(StatsSortSelector(12), 9))
                    .toList()
            // Written as one copy, so loading ends and the new list appears in the same state
            // update.
            host.mutableState.value = host.mutableState.value.copy(isLoading = false, wakeLocks = list)
        }
    }
