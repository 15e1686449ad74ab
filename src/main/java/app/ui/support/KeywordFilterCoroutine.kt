/*
 * Narrows grouped apps by keyword, but filters only the group whose set id equals the controller's
 * current set id and keeps the other groups as they are.
 */
package app.ui.support

import github.tornaco.android.thanos.core.pm.AppInfo
import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSet

internal suspend fun SyncController.filterByKeyword(
    data: Map<SmartFreezePkgSet, List<AppInfo>>,
    keyword: String
): Map<SmartFreezePkgSet, List<AppInfo>> {
    // A blank keyword, such as spaces only, skips filtering and returns the same map.
    if (keyword.isBlank()) {
        return data
    }
    return buildMap {
        data.forEach { entry ->
            if (entry.key.id == currentSetId.value) {
                val res = entry.value.filter { it.matches(keyword) }
                put(entry.key, res)
            } else {
                put(entry.key, entry.value)
            }
        }
    }
}
