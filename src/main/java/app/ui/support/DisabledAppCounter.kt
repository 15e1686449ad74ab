package app.ui.support

import github.tornaco.android.thanos.core.pm.AppInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each list of apps into totals of all, disabled and enabled apps.
 */
class DisabledAppCounter(
    val upstream: FlowCollector<AppCounts>,
) : FlowCollector<List<AppInfo>> {
    override suspend fun emit(value: List<AppInfo>) {
        val total = value.size
        val disableCount = value.filter { it.disabled() }.size
        // Enabled is total minus disabled, so 10 apps with 3 disabled give 10, 3, 7; an empty list
        // gives zeros.
        val appCounts =
            AppCounts(
                total,
                disableCount,
                total -
                    disableCount,
            )
        upstream.emit(appCounts)
    }
}
