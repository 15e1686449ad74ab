package app.ui.support

import android.annotation.SuppressLint
import android.content.Context

import github.tornaco.android.thanos.core.app.ThanosManager

@SuppressLint("StaticFieldLeak")
class ThanosViewModel(context: Context) : BaseContextModel(context, { }) {
    fun launchRefresh() {
        // Refresh is posted to the UI dispatcher instead of running on the calling thread.
        uiDispatcher.post { refresh() }
    }

    val requests = ComposeUtils.createSharedFlowWithDefaults<Any>()
    val requestQueue = CacheRepository(requests)

    val responses = ComposeUtils.createSharedFlowWithDefaults<Any>()
    val responseQueue = CacheRepository(responses)

    val events = ComposeUtils.createSharedFlowWithDefaults<Any>()
    val eventQueue = CacheRepository(events)

    // ThanosManager is looked up on first access, not when the model is built, and later reads
    // reuse that instance.
    private val thanosManagerLazy = lazy { ThanosManager.from(context) }
    val thanosManager: ThanosManager get() = thanosManagerLazy.value
}
