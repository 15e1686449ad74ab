/*
 * Asks the package manager anew on each call and turns each returned package set into one filter
 * item.
 */
package app.ui.support

import github.tornaco.android.thanos.core.app.ThanosManager

/**
 * The app-set filters of the per-op app list (ManagerViewModel.loadItems runs it on the IO dispatcher):
 * one AppSetFilterItem per package set of the package manager, keyed by the set's id and labelled with
 * the set's label.
 */
class LoadAppsLambda(private val thanos: ThanosManager) {
    /**
     * The label function ignores its argument and reads the captured set's label whenever it is
     * called.
     */
    operator fun invoke(): List<AppSetFilterItem> =
        thanos.pkgManager.getAllPackageSets(false).map { set ->
            AppSetFilterItem(set.id, { _: Any? -> set.label })
        }
}
