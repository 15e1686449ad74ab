/*
 * Holds the app-list state for filtering apps by one feature and changes it through copyWith and
 * update calls on the shared state holder. Selection changes go through setLoading, which writes
 * its flag into the state; when the flag is false, it writes a second copy that carries an empty
 * list. The companion functions are hand-built suspend bodies that load the feature's apps or
 * reset the filter on Dispatchers.IO.
 */
package app.ui.support

import android.content.Context
import github.tornaco.android.thanos.core.app.ThanosManager
import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

class FeatureFilterViewModel(val context: Context) : StateViewModel(DefaultsLambda(9)) {

    var uiState: BaseAppListFilterContainerConfig = BaseAppListFilterContainerConfig(
        "",
        AppBarConfig(ConfigLambda(12)),
        AppItemKey(PlainClickAction(ConfigLambda(13)), ItemKeyLambda(3, null)),
        null,
        null,
        null,
        null,
        248
    )

    /**
     * Both flows are built lazily on first access.
     */
    val shizukuStateFlow: LazyValue = KotlinSupport.createLazy(ShizukuStateLambda(this, 5))

    val loadingStateFlow: LazyValue = KotlinSupport.createLazy(DefaultsLambda(10))

    val selectedApps: ArrayList<Any?> = ArrayList()

    /**
     * Each update rereads the current value, so the second write builds on the first rather than
     * on a stale copy.
     */
    fun setLoading(enabled: Boolean) {
        val holder = state
        val stateLazy = holder.stateLazy as LazyValue
        val stream = stateLazy.value as MutableStateStream
        val current = (stateLazy.value as MutableStateValue).value as AppListUiState
        // the last argument marks which fields keep their current values
        val updated = AppListUiState.copyWith(
            current, null, false, null, null, null, null, null, false, null, null, enabled, null, 3071
        )
        (stream as MutableStateValue).updateValue(updated)
        if (!enabled) {
            val clearLazy = holder.stateLazy as LazyValue
            val clearStream = clearLazy.value as MutableStateStream
            val clearCurrent = (clearLazy.value as MutableStateValue).value as AppListUiState
            val cleared = AppListUiState.copyWith(
                clearCurrent, null, false, null, null, null, null, null, false, null, null, false,
                EmptyListValue.INSTANCE, 2047
            )
            (clearStream as MutableStateValue).updateValue(cleared)
        }
    }

    fun selectPackage(packageName: String) {
        // Runs SelectPackageTask in the view model's scope and returns at once; the work finishes
        // later.
        KotlinSupport.launchJob(ViewModelScopes.scopeOf(this), null, null, SelectPackageTask(this, packageName, null), 3)
    }

    fun updateAppSelection(isSelected: Boolean, app: AppUiModel) {
        val update = SelectionUpdateLambda(isSelected, app, 1)
        val holder = state
        holder.update(update)
        // Reads the state after the update, so the flag stays on exactly while at least one app is
        // selected; deselecting the last one takes the clearing path in setLoading.
        setLoading(!((holder.asReadOnly().source as MutableStateValue).value as AppListUiState).selectedAppItems.isEmpty())
    }

    companion object {

        @JvmStatic
        fun refreshFilterSelection(viewModel: FeatureFilterViewModel, continuation: ContinuationFrame): Any? {
            // Reuses the caller's frame only when it is a RefreshFilterContinuation with the sign
            // bit set, and clears that bit; otherwise a fresh frame wraps the caller. Example: a
            // label of Int.MIN_VALUE plus 1 becomes 1.
            var existing: RefreshFilterContinuation? = null
            if (continuation is RefreshFilterContinuation) {
                val label = continuation.label
                // the sign bit marks a frame that is being resumed
                if ((label and Int.MIN_VALUE) != 0) {
                    continuation.label = label - Int.MIN_VALUE
                    existing = continuation
                }
            }
            val frame = existing ?: RefreshFilterContinuation(viewModel, continuation)
            var result = frame.result
            val suspended = COROUTINE_SUSPENDED
            val label = frame.label
            val context = viewModel.context
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultChecks.throwIfFailure(result)
            } else {
                ResultChecks.throwIfFailure(result)
                // Label 1 is stored before the IO call, so a resumed frame skips the load and goes
                // on with the list in frame.result.
                frame.label = 1
                val manager = ThanosManager.from(context)
                val dispatcher: DispatcherBase = DispatcherRegistry.defaultDispatcher
                result = KotlinSupport.runWithContext(Dispatchers.IO, FeatureAppsLoader(manager, null), frame)
                if (result === suspended) {
                    return suspended
                }
            }
            val list = result as List<*>
            val store = FeatureFilterStore.getInstance()
            val featureId = viewModel.uiState.featureId
            val thanos = ThanosManager.from(context)
            val serviceInstalled = thanos.isServiceInstalled
            // Fallback selection, kept when the service isn't installed or reading the per-feature
            // preference throws.
            var selection = "D878029F-1D75-42EF-9DEA-48B552172C3D"
            if (serviceInstalled) {
                try {
                    selection = thanos.prefManager
                        .getString("PREF_KEY_FEATURE_FILTER_SELECTION_$featureId", "D878029F-1D75-42EF-9DEA-48B552172C3D")
                } catch (ignored: Throwable) {
                }
            }
            // The loaded list and the chosen selection reach the state only through this update.
            val update = StateUpdateLambda(7, list, selection)
            viewModel.state.update(update)
            return UnitValue.INSTANCE
        }

        @JvmStatic
        fun resetFilter(viewModel: FeatureFilterViewModel, continuation: SuspendLambdaBase): Any? {
            val stateLazy = viewModel.state.stateLazy as LazyValue
            val stream = stateLazy.value as MutableStateStream
            val current = (stateLazy.value as MutableStateValue).value as AppListUiState
            val updated = AppListUiState.copyWith(
                current, null, true, null, null, null, null, null, false, null, null, false, null, 4093
            )
            (stream as MutableStateValue).updateValue(updated)
            val dispatcher: DispatcherBase = DispatcherRegistry.defaultDispatcher
            val result = KotlinSupport.runWithContext(Dispatchers.IO, FilterResetTask(viewModel, null), continuation)
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return UnitValue.INSTANCE
        }
    }
}
