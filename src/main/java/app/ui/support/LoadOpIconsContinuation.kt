/*
 * Builds the ops items from a typed array of default icons on the IO dispatcher and publishes them
 * into the apps state.
 */
package app.ui.support

import github.tornaco.android.thanos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppListViewModel.loadOpIcons() {
  val opDefaultIcons = context.resources.obtainTypedArray(R.array.module_ops2_op_icon)
  val opsItems = withContext(Dispatchers.IO) {
    buildOpsItems(opDefaultIcons)
  }
  // The array is recycled only after buildOpsItems has finished reading it.
  opDefaultIcons.recycle()
  appsState.value = appsState.value.copy(opsItems = opsItems)
}
