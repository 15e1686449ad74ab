/*
 * Exposes a Compose state seeded with the initial value, walks the items, then reports that value
 * to the result callback.
 */
package app.ui.support

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext

class PackageSetApplier(
    private val items: List<SourceItem>,
    initialValue: Any?,
    private val processor: PackageSorter,
    solverCache: SolverCache,
    private val resultCallback: ResultCallback,
    appTextHelper: AppTextHelper,
) : SettingsHolder {

    private val stateHolder = mutableStateOf(initialValue)
    private var loading = true

    override val value: Any?
        get() = stateHolder.value

    suspend fun applyToAll() {
        try {
            for (item in items) {
                // Each item is only touched here; the current value stays as it is.
                item.javaClass
            }
        } finally {
            // This sits in finally, so loading clears and the callback fires even if the walk
            // throws or is cancelled.
            loading = false
            // The reported result pairs the state value with this activity check.
            val active = ContextChecks.isActive(coroutineContext)
            resultCallback.onResult(PackageListState(stateHolder.value, active))
        }
    }
}
