package app.ui.support

import github.tornaco.android.thanos.core.n.NotificationRecord
import github.tornaco.android.thanos.core.pm.AppInfo

/** One row of the notification records list: the record, its app and its formatted time. */
data class NotificationEntry(
    val record: NotificationRecord,
    val appInfo: AppInfo,
    val time: String,
)
