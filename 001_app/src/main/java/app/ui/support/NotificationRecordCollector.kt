package app.ui.support

import github.tornaco.android.thanox.module.notification.recorder.ui.NotificationRecordActivity

class NotificationRecordCollector(
    private val activity: NotificationRecordActivity,
) {
    suspend fun emit(value: UiReceivers) {
        val loadState = activity.adapter.loadState
        // The counter is bumped before the runner submits, so it already counts this emission.
        loadState.counter.incrementAndGet()
        val changeEvent = loadState.changeEvent
        changeEvent.runner.run(PagingDataSubmitter(changeEvent, value))
    }
}
