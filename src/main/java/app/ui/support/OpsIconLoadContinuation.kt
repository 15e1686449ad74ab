package app.ui.support

import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.pm.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Unit

/**
 * Loads the ops items of [appInfo] off the main thread and publishes them to the view model state
 * (the block AppOpsViewModel.setSelectedApp launches).
 */
internal fun loadOpsItems(
    viewModel: AppOpsViewModel,
    appInfo: AppInfo,
): suspend CoroutineScope.() -> Unit = {
    val icons = viewModel.context.resources.obtainTypedArray(R.array.module_ops2_op_icon)
    val opsItems = withContext(Dispatchers.IO) {
        // The typed array is recycled only after this block returns. The state update then runs
        // back on the caller's dispatcher.
        viewModel.buildOpsItems(appInfo, icons)
    }
    icons.recycle()
    val state = viewModel.opsItems
    state.value = OpsState(opsItems, false)
}
