/*
 * Turns each op index reported by appInfoLazy into a picker entry with title, summary and an icon
 * from iconArray.
 */
package app.ui.support

import android.content.res.TypedArray
import github.tornaco.android.thanos.core.ops.OpsManager
import github.tornaco.android.thanos.icon.remix.R

suspend fun AppListViewModel3.buildForCurrentApp(
  iconArray: TypedArray,
): List<AppPickerEntity> {
  return (0 until appInfoLazy.value.getOpNum())
    .filter { OpsManager.isOpSupported(it) }
    // Remove switch ops.
    .filter { op: Int -> appInfoLazy.value.opToSwitch(op) == op }
    .map {
      val title = OpLabels.title(
        context,
        it,
        appInfoLazy.value.opToName(it)
      )
      val summary = OpLabels.summary(
        context,
        it,
        appInfoLazy.value.opToName(it)
      )
      // The op index is also the array index; a missing entry or an exception falls back to the
      // settings icon.
      val icon = runCatching {
        iconArray.getResourceId(
          it,
          R.drawable.ic_remix_settings_2_fill
        )
      }.getOrDefault(R.drawable.ic_remix_settings_2_fill)
      AppPickerEntity(
        it,
        icon,
        title,
        summary
      )
    }
}
