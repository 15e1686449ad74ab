/*
 * Passes each emitted page stream of notification entries to the given activity's adapter.
 */
package app.ui.support

import androidx.paging.PagingData
import github.tornaco.android.thanox.module.notification.recorder.ui.NotificationRecordActivity

class NotificationRecordCollector(
    private val activity: NotificationRecordActivity,
) {
    suspend fun emit(value: PagingData<NotificationEntry>) {
        // submitData suspends until a newer PagingData replaces this one or it is invalidated.
        activity.adapter.submitData(value)
    }
}
