/*
 * Holds the state for the settings access record viewer and decides whether a record passes the
 * selected filters. The state starts with true, false and four empty lists, and stateHolder
 * exposes it read-only; matchesFilter reads filterItems from that holder, so it follows the latest
 * selection.
 */
package now.fortuitous.thanos.settings.access

import android.annotation.SuppressLint
import android.content.Context
import fortuitous.AccessRecordViewerState
import fortuitous.BaseViewModel
import fortuitous.CoroutineSupport
import fortuitous.EmptyItemList
import fortuitous.FirstGroupOption
import fortuitous.LazySupport
import fortuitous.PackageOption
import fortuitous.ReadOnlyStateHolder
import fortuitous.SecondGroupOption
import fortuitous.ViewModelLazyInit
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.secure.ops.SettingsAccessRecord

@SuppressLint("StaticFieldLeak")
class SettingsAccessRecordViewerViewModel(
    val context: Context
) : BaseViewModel() {
    val state = CoroutineSupport.mutableState(
        AccessRecordViewerState(
            true,
            false,
            EmptyItemList.instance,
            EmptyItemList.instance,
            EmptyItemList.instance,
            EmptyItemList.instance
        )
    )

    val stateHolder = ReadOnlyStateHolder(state)

    val thanosManagerLazy = LazySupport.lazy(ViewModelLazyInit(this, 2))

    init {
        ArrayList<Any>()
    }

    /**
     * Each read goes through thanosManagerLazy, so the manager is created on first access, not
     * when the ViewModel is built.
     */
    val thanosManager: ThanosManager
        get() = thanosManagerLazy.value

    /**
     * A record passes when the group option for [inFirstGroup] is selected
     * and the caller's package is among the selected package options.
     */
    fun matchesFilter(record: SettingsAccessRecord, inFirstGroup: Boolean): Boolean {
        val selected = stateHolder.value.filterItems.filter { it.selected }
        val firstGroup = selected.firstOrNull { it.item is FirstGroupOption }
        // The group checks run before the package check, so a record whose group has no selected
        // option fails whatever its package; an empty selection rejects every record.
        if (firstGroup == null && inFirstGroup) {
            return false
        }
        val secondGroup = selected.firstOrNull { it.item is SecondGroupOption }
        if (secondGroup == null && !inFirstGroup) {
            return false
        }
        // Example: with SecondGroupOption and a PackageOption with id "a" selected, a record from
        // caller "a" passes when inFirstGroup is false but fails when it is true.
        return selected.any {
            val item = it.item
            item is PackageOption && item.id == record.callerPackageName
        }
    }
}
