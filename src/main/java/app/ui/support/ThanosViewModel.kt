/*
 * Holds three shared flows for requests, responses and events, posts refresh through uiDispatcher,
 * and creates its ThanosManager lazily.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.content.Context

import github.tornaco.android.thanos.core.app.ThanosManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@SuppressLint("StaticFieldLeak")
class ThanosViewModel(context: Context) : BaseContextModel(context, { }) {
    fun launchRefresh() {
        uiDispatcher.post { refresh() }
    }

    // With no replay or buffer, values emitted while nobody collects are dropped.
    val requests = MutableSharedFlow<Any>()
    val requestQueue = requests.asSharedFlow()

    val responses = MutableSharedFlow<Any>()
    val responseQueue = responses.asSharedFlow()

    val events = MutableSharedFlow<Any>()
    val eventQueue = events.asSharedFlow()

    // ThanosManager.from runs once, on the first read of thanosManager.
    private val thanosManagerLazy = lazy { ThanosManager.from(context) }
    val thanosManager: ThanosManager get() = thanosManagerLazy.value
}
