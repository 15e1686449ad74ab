package fortuitous

import app.ui.support.AppSetFilterItem
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.power.SeenWakeLock

/** One wake lock as the wake-lock blocker lists it (the fields of the service's SeenWakeLock). */
data class WakeLockModel(
    val tag: String,
    val flags: Int,
    val ownerPackageName: String,
    val ownerUserId: Int,
    val isHeld: Boolean,
    val isBlocked: Boolean,
)

/**
 * The wake-lock blocker screen's state (WakeLockBlockerViewModel): loading flag, whether the blocker
 * is on, the app sets and the selected one, and the wake locks. The last flag is passed as false at
 * construction; nothing reads it.
 */
data class WakeLockBlockerState(
    val isLoading: Boolean,
    val isAvailable: Boolean,
    val appFilterItems: List<AppSetFilterItem>,
    val wakeLocks: List<WakeLockModel>,
    val selectedAppSetFilterItem: AppSetFilterItem?,
    val flag: Boolean,
)

/** Every wake lock the power service has seen, history included, as models. */
fun loadWakeLocks(thanos: ThanosManager): List<WakeLockModel> =
    thanos.powerManager.getSeenWakeLocksStats(true, false)
        .filterNotNull()
        .flatMap { stats -> stats.seenWakeLocks.orEmpty() }
        .map { it: SeenWakeLock ->
            WakeLockModel(it.tag, it.flags, it.ownerPackageName, it.ownerUserId, it.isHeld, it.isBlock)
        }
