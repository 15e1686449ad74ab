/*
 * Turns the layout updates that the source's owner sends for an activity into display states,
 * which are handed back to that same source.
 */
package app.ui.support

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal suspend fun ActivityFlowCollector(source: ListSource, activity: Activity) {
    val owner = source.owner
    // flowOn moves only this producer block to Main, while the mapping and collection run in the
    // caller's context.
    channelFlow {
        owner.sendLayoutUpdates(activity, this)
    }
        .flowOn(Dispatchers.Main)
        .map { source.toDisplayState(it) }
        .distinctUntilChanged() // 去重连续相同的值
        .collect { source.onDisplayStateChanged(it) }
}
