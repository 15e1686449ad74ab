/*
 * Prepares the sort-selection state of a FeatureFilterViewModel: it loads option models, builds
 * the app list and the allowed sort choices from the current filter action, restores the saved
 * sort for the feature from ThanosManager preferences when the service is installed, and then
 * resets the filter.
 */
package app.ui.support

import app.ui.support.AppSort as ItemSort
import github.tornaco.android.thanos.core.app.ThanosManager

internal class SortSelectionLoader(private val vm: FeatureFilterViewModel) {
    suspend operator fun invoke() {

        vm.loadOptionModelList()

        // Apps are listed only for AppFilterAction, with AppListUiState.EMPTY appended at the end,
        // and the selection is reset to EMPTY.
        vm.sortSelectionState.update {
            it.copy(
                apps = when (val action = vm.uiState.appFilterItems.action) {
                    is AppFilterAction -> {
                        action.apps
                            .map { AppItem(it.id, it.withTickClaim) }
                            .toMutableList()
                            .apply {
                                add(AppListUiState.EMPTY)
                            }
                    }

                    else -> {
                        emptyList()
                    }
                },
                selectedApp = AppListUiState.EMPTY,
            )
        }

        // AppFilterAction hides CheckState, PlainClickAction hides both CheckState and
        // OptionState, and SwitchAction hides OptionState.
        val sortToolItems = when (vm.uiState.appFilterItems.action) {
            is AppFilterAction -> ItemSort.entries.filter {
                it != ItemSort.CheckState
            }

            is PlainClickAction -> ItemSort.entries.filter {
                it != ItemSort.CheckState && it != ItemSort.OptionState
            }

            is SwitchAction -> ItemSort.entries.filter {
                it != ItemSort.OptionState
            }
        }

        var stored = ItemSort.Default
        val thanos = ThanosManager.from(vm.context)
        if (thanos.isServiceInstalled) {
            // Keeps the default sort when the stored value cannot be read or is out of range.
            try {
                // The key is per featureId and stores the sort's ordinal; a missing value falls
                // back to Default's ordinal.
                val index = thanos.prefManager.getInt(
                    "PREF_KEY_FEATURE_SORT_SELECTION_" + vm.uiState.featureId,
                    stored.ordinal,
                )
                stored = ItemSort.entries[index]
            } catch (e: Throwable) {
            }
        }

        vm.sortSelectionState.update {
            it.copy(
                appSort = stored,
                sortToolItems = sortToolItems,
            )
        }

        vm.resetFilter()
    }
}
