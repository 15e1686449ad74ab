/*
 * Reorders the controller's package sets by the sort items' indices, saves each set's new
 * position, then reloads the sort order.
 */
package app.ui.support

import github.tornaco.android.thanos.core.pm.PackageSet
import github.tornaco.android.thanos.module.compose.common.widget.SortItem

class SavePackageSortOrder(
    private val controller: PkgSetController,
    private val sortItems: List<SortItem>
) {

    suspend operator fun invoke() {
        val allSets = controller.sortFlow.value as List<PackageSet>

        val order = sortItems.map { item ->
            item.index
        }

        // Positions are stored in steps of 100, so the third set saves 200.
        ListOrdering.reorderList(order, allSets).forEachIndexed { index, packageSet ->
            controller.repository.saveSort(packageSet.id, index * 100)
        }

        controller.reloadSortOrder()
    }
}
